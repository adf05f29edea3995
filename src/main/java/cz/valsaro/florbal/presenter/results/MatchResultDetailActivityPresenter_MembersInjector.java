/*
 * Dagger members injector that fills the bus manager field of the match detail activity presenter.
 * It keeps one provider, and on each injectMembers call it asks that provider for an instance and
 * writes it straight into the protected field through the static helper. Whether that instance is
 * shared or new depends on the provider's binding. The static create method and the constructor
 * are two equivalent ways to obtain the injector, and the provider is consulted only during
 * injection.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchResultDetailActivityPresenter_MembersInjector
        implements MembersInjector<MatchResultDetailActivityPresenter> {
    private final Provider<OttoBusManager> ottoBusManagerProvider;

    public MatchResultDetailActivityPresenter_MembersInjector(
            Provider<OttoBusManager> ottoBusManagerProvider) {
        this.ottoBusManagerProvider = ottoBusManagerProvider;
    }

    public static MembersInjector<MatchResultDetailActivityPresenter> create(
            Provider<OttoBusManager> ottoBusManagerProvider) {
        return new MatchResultDetailActivityPresenter_MembersInjector(ottoBusManagerProvider);
    }

    @Override
    public void injectMembers(MatchResultDetailActivityPresenter instance) {
        injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    }

    @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.MatchResultDetailActivityPresenter.mOttoBusManager")
    public static void injectMOttoBusManager(MatchResultDetailActivityPresenter instance,
                                             OttoBusManager mOttoBusManager) {
        instance.mOttoBusManager = mOttoBusManager;
    }
}
