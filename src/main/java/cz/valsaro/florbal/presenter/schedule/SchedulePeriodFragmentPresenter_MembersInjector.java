/*
 * Fills the period presenter's three injected fields from Providers. injectMembers first sets the
 * two fields inherited from BaseScheduleFragmentPresenter through that class's static injector
 * methods. It then sets this class's own mScheduleDataManager through the static method below,
 * which assigns the protected field directly. Each injectMembers call invokes get() once on every
 * provider, and the instance needs this before it issues any schedule download.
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
public final class SchedulePeriodFragmentPresenter_MembersInjector implements MembersInjector<SchedulePeriodFragmentPresenter> {
  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<ScheduleDataManager> mScheduleDataManagerProvider;

  public SchedulePeriodFragmentPresenter_MembersInjector(
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<ScheduleDataManager> mScheduleDataManagerProvider) {  
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.mScheduleDataManagerProvider = mScheduleDataManagerProvider;
  }

  public static MembersInjector<SchedulePeriodFragmentPresenter> create(
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<ScheduleDataManager> mScheduleDataManagerProvider) {  
      return new SchedulePeriodFragmentPresenter_MembersInjector(
          ottoBusManagerProvider, pushNotificationsManagerProvider, mScheduleDataManagerProvider);
  }

  @Override
  public void injectMembers(SchedulePeriodFragmentPresenter instance) {  
    // The inherited fields are set by the base class injector's static methods, so the base class
    // assignments are reused rather than repeated.
    BaseScheduleFragmentPresenter_MembersInjector.injectMOttoBusManager(
        instance, ottoBusManagerProvider.get());
    BaseScheduleFragmentPresenter_MembersInjector.injectMPushNotificationsManager(
        instance, pushNotificationsManagerProvider.get());
    // The subclass's own field comes last; downloadLeagueSchedule reads it, so it must be set
    // before any download.
    injectMScheduleDataManager(instance, mScheduleDataManagerProvider.get());
  }

  /**
   * The signature string identifies the injected field and must match its declaring class and
   * name.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.schedule.SchedulePeriodFragmentPresenter.mScheduleDataManager")
  public static void injectMScheduleDataManager(
      SchedulePeriodFragmentPresenter instance, ScheduleDataManager mScheduleDataManager) {  
    instance.mScheduleDataManager = mScheduleDataManager;
  }
}
