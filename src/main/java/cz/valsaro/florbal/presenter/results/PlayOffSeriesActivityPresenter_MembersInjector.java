/*
 * Dagger members injector for the play-off series presenter, setting its bus manager field. On
 * each injectMembers call it pulls one instance from the stored provider and writes it into the
 * field through the static helper, which can also be called directly. The create method is a
 * static shortcut for the constructor. The provider is consulted only during injection, not when
 * the injector is built.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayOffSeriesActivityPresenter_MembersInjector
        implements MembersInjector<PlayOffSeriesActivityPresenter> {
    private final Provider<OttoBusManager> ottoBusManagerProvider;

    public PlayOffSeriesActivityPresenter_MembersInjector(
            Provider<OttoBusManager> ottoBusManagerProvider) {
        this.ottoBusManagerProvider = ottoBusManagerProvider;
    }

    public static MembersInjector<PlayOffSeriesActivityPresenter> create(
            Provider<OttoBusManager> ottoBusManagerProvider) {
        return new PlayOffSeriesActivityPresenter_MembersInjector(ottoBusManagerProvider);
    }

    @Override
    public void injectMembers(PlayOffSeriesActivityPresenter instance) {
        injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    }

    @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.PlayOffSeriesActivityPresenter.mOttoBusManager")
    public static void injectMOttoBusManager(
            PlayOffSeriesActivityPresenter instance, OttoBusManager mOttoBusManager) {
        instance.mOttoBusManager = mOttoBusManager;
    }
}
