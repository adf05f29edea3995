/*
 * Fills the two injected fields of LiveMatchesPresenter from providers held since construction. On
 * every call, injectMembers asks each provider for a value, the push notifications manager first
 * and then the data manager. It assigns them directly to the presenter's fields, which works
 * because both classes share a package. The static inject methods let one field be set on its own
 * with a value supplied by the caller.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.manager.data.JustPlayingDataManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveMatchesPresenter_MembersInjector
    implements MembersInjector<LiveMatchesPresenter> {
  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<JustPlayingDataManager> justPlayingDataManagerProvider;

  /**
   * Stores both providers without calling them; values are fetched only when injectMembers runs.
   */
  public LiveMatchesPresenter_MembersInjector(
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<JustPlayingDataManager> justPlayingDataManagerProvider) {
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.justPlayingDataManagerProvider = justPlayingDataManagerProvider;
  }

  public static MembersInjector<LiveMatchesPresenter> create(
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<JustPlayingDataManager> justPlayingDataManagerProvider) {
    return new LiveMatchesPresenter_MembersInjector(
        pushNotificationsManagerProvider, justPlayingDataManagerProvider);
  }

  @Override
  public void injectMembers(LiveMatchesPresenter instance) {
    // Each call pulls values from the providers again, so whether presenters share instances
    // depends on what the providers return.
    injectMPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
    injectMJustPlayingDataManager(instance, justPlayingDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.justplaying.LiveMatchesPresenter.mPushNotificationsManager")
  public static void injectMPushNotificationsManager(
      LiveMatchesPresenter instance, PushNotificationsManager pushNotificationsManager) {
    instance.mPushNotificationsManager = pushNotificationsManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.justplaying.LiveMatchesPresenter.mJustPlayingDataManager")
  public static void injectMJustPlayingDataManager(
      LiveMatchesPresenter instance, JustPlayingDataManager justPlayingDataManager) {
    instance.mJustPlayingDataManager = justPlayingDataManager;
  }
}
