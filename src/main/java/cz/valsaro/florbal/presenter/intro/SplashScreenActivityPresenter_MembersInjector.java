/*
 * Fills the IntroDataManager and PushNotificationsManager fields of a
 * SplashScreenActivityPresenter from Dagger providers. The constructor stores both providers.
 * injectMembers then requests one instance from each, intro data first, and passes them to static
 * setters. The setters assign the presenter's package-private fields directly, so this class must
 * share the presenter's package.
 */
package cz.valsaro.florbal.presenter.intro;

import cz.valsaro.florbal.manager.data.IntroDataManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivityPresenter_MembersInjector implements MembersInjector<SplashScreenActivityPresenter> {
  private final Provider<IntroDataManager> introDataManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  public SplashScreenActivityPresenter_MembersInjector(
      Provider<IntroDataManager> introDataManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    this.introDataManagerProvider = introDataManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
  }

  // Static entry point equivalent to the constructor.
  public static MembersInjector<SplashScreenActivityPresenter> create(
      Provider<IntroDataManager> introDataManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    return new SplashScreenActivityPresenter_MembersInjector(introDataManagerProvider, pushNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivityPresenter instance) {
    // Both fields must be set before the splash delay elapses, because proceedAfterSplash reads
    // the intro manager and may call the push manager, both without null checks.
    injectMIntroDataManager(instance, introDataManagerProvider.get());
    injectMPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.intro.SplashScreenActivityPresenter.mIntroDataManager")
  public static void injectMIntroDataManager(SplashScreenActivityPresenter instance,
      IntroDataManager mIntroDataManager) {
    // No null check, so whatever the provider returns is stored as is.
    instance.introDataManager = mIntroDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.intro.SplashScreenActivityPresenter.mPushNotificationsManager")
  public static void injectMPushNotificationsManager(SplashScreenActivityPresenter instance,
      PushNotificationsManager mPushNotificationsManager) {
    instance.pushNotificationsManager = mPushNotificationsManager;
  }
}
