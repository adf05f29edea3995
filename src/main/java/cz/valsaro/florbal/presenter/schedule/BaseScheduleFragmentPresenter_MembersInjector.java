/*
 * A Dagger MembersInjector that fills the two @Inject fields of BaseScheduleFragmentPresenter from
 * providers. The providers are stored at construction. On each injectMembers call, each provider
 * is asked for a value, and the value is written straight to the protected field through the
 * static inject methods. Those methods take any presenter whose view type fits the bound.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseScheduleFragmentPresenter_MembersInjector<V extends BaseScheduleFragmentView> implements MembersInjector<BaseScheduleFragmentPresenter<V>> {
  /**
   * Queried once per injectMembers call, so whether presenters share one bus manager depends on
   * how the provider is bound.
   */
  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  public BaseScheduleFragmentPresenter_MembersInjector(Provider<OttoBusManager> ottoBusManagerProvider, Provider<PushNotificationsManager> pushNotificationsManagerProvider) {  
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
  }

  public static <V extends BaseScheduleFragmentView> MembersInjector<BaseScheduleFragmentPresenter<V>> create(Provider<OttoBusManager> ottoBusManagerProvider, Provider<PushNotificationsManager> pushNotificationsManagerProvider) {  
      return new BaseScheduleFragmentPresenter_MembersInjector<V>(ottoBusManagerProvider, pushNotificationsManagerProvider);
  }

  /**
   * Fields are set in a fixed order, bus manager first. Neither value is checked for null here.
   */
  @Override
  public void injectMembers(BaseScheduleFragmentPresenter<V> instance) {  
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    injectMPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
  }

  /**
   * The annotation names, by its fully qualified name, the field this method writes.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.schedule.BaseScheduleFragmentPresenter.mOttoBusManager")
  public static <V extends BaseScheduleFragmentView> void injectMOttoBusManager(BaseScheduleFragmentPresenter<V> instance, OttoBusManager mOttoBusManager) {  
    instance.mOttoBusManager = mOttoBusManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.schedule.BaseScheduleFragmentPresenter.mPushNotificationsManager")
  public static <V extends BaseScheduleFragmentView> void injectMPushNotificationsManager(BaseScheduleFragmentPresenter<V> instance, PushNotificationsManager mPushNotificationsManager) {  
    instance.mPushNotificationsManager = mPushNotificationsManager;
  }

}
