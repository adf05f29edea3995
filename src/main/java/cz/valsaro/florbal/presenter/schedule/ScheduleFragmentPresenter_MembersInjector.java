/*
 * Fills the schedule presenter's three injected fields from Providers. injectMembers first sets
 * the two fields declared in BaseScheduleFragmentPresenter, using that class's static injector
 * methods. It then sets this class's mScheduleDataManager through the static method below, which
 * assigns the protected field directly. Each injectMembers call invokes get() once on every
 * provider.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.manager.data.ScheduleDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleFragmentPresenter_MembersInjector implements MembersInjector<ScheduleFragmentPresenter> {
  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<ScheduleDataManager> mScheduleDataManagerProvider;

  public ScheduleFragmentPresenter_MembersInjector(
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<ScheduleDataManager> mScheduleDataManagerProvider) {  
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.mScheduleDataManagerProvider = mScheduleDataManagerProvider;
  }

  public static MembersInjector<ScheduleFragmentPresenter> create(
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<ScheduleDataManager> mScheduleDataManagerProvider) {  
      return new ScheduleFragmentPresenter_MembersInjector(
          ottoBusManagerProvider, pushNotificationsManagerProvider, mScheduleDataManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleFragmentPresenter instance) {  
    // The fields are declared in the base class, so they are set through the base class's injector
    // rather than duplicating its assignments.
    BaseScheduleFragmentPresenter_MembersInjector.injectMOttoBusManager(
        instance, ottoBusManagerProvider.get());
    BaseScheduleFragmentPresenter_MembersInjector.injectMPushNotificationsManager(
        instance, pushNotificationsManagerProvider.get());
    // The subclass field comes last, after all inherited fields have been set.
    injectMScheduleDataManager(instance, mScheduleDataManagerProvider.get());
  }

  /**
   * The signature string names the field being injected, so it must match the field's declaring
   * class and name.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.schedule.ScheduleFragmentPresenter.mScheduleDataManager")
  public static void injectMScheduleDataManager(
      ScheduleFragmentPresenter instance, ScheduleDataManager mScheduleDataManager) {  
    instance.mScheduleDataManager = mScheduleDataManager;
  }
}
