/*
 * Sets the single injected data manager field of PlayedMatchesPresenter from a provider given at
 * construction. On every call, injectMembers fetches a value from the provider and writes it
 * straight into the package-private field. The static injectMJustPlayingDataManager does the same
 * for a value supplied directly.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.manager.data.JustPlayingDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayedMatchesPresenter_MembersInjector
    implements MembersInjector<PlayedMatchesPresenter> {
  private final Provider<JustPlayingDataManager> justPlayingDataManagerProvider;

  public PlayedMatchesPresenter_MembersInjector(
      Provider<JustPlayingDataManager> justPlayingDataManagerProvider) {
    this.justPlayingDataManagerProvider = justPlayingDataManagerProvider;
  }

  public static MembersInjector<PlayedMatchesPresenter> create(
      Provider<JustPlayingDataManager> justPlayingDataManagerProvider) {
    return new PlayedMatchesPresenter_MembersInjector(justPlayingDataManagerProvider);
  }

  /**
   * The provider is consulted on each call, so two presenters receive the same manager only if the
   * provider returns the same one.
   */
  @Override
  public void injectMembers(PlayedMatchesPresenter instance) {
    injectMJustPlayingDataManager(instance, justPlayingDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.justplaying.PlayedMatchesPresenter.mJustPlayingDataManager")
  public static void injectMJustPlayingDataManager(
      PlayedMatchesPresenter instance, JustPlayingDataManager justPlayingDataManager) {
    instance.mJustPlayingDataManager = justPlayingDataManager;
  }
}
