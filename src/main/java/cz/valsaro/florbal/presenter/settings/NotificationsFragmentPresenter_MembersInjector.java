/*
 * Dagger member injector for NotificationsFragmentPresenter. Each injectMembers call fetches a
 * PushNotificationsManager from the stored Provider and assigns it through the static
 * injectMPushNotificationsManager helper, which writes the presenter's package-private field
 * directly. The static create() only wraps the constructor. The InjectedFieldSignature annotation
 * names the fully qualified target field, so that field must keep this name and package for the
 * assignment to compile.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.manager.data.PushNotificationsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsFragmentPresenter_MembersInjector
    implements MembersInjector<NotificationsFragmentPresenter> {
  private final Provider<PushNotificationsManager> mPushNotificationsManagerProvider;

  public NotificationsFragmentPresenter_MembersInjector(
      Provider<PushNotificationsManager> mPushNotificationsManagerProvider) {
    this.mPushNotificationsManagerProvider = mPushNotificationsManagerProvider;
  }

  public static MembersInjector<NotificationsFragmentPresenter> create(
      Provider<PushNotificationsManager> mPushNotificationsManagerProvider) {
    return new NotificationsFragmentPresenter_MembersInjector(mPushNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragmentPresenter instance) {
    injectMPushNotificationsManager(instance, mPushNotificationsManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.settings.NotificationsFragmentPresenter.mPushNotificationsManager")
  public static void injectMPushNotificationsManager(
      NotificationsFragmentPresenter instance,
      PushNotificationsManager mPushNotificationsManager) {
    instance.mPushNotificationsManager = mPushNotificationsManager;
  }
}
