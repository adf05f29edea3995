/*
 * Fills the injected fields of a ScheduleTeamFragmentPresenter from three providers. The static
 * create method builds the same injector as the constructor.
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
public final class ScheduleTeamFragmentPresenter_MembersInjector implements MembersInjector<ScheduleTeamFragmentPresenter> {
  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<ScheduleDataManager> scheduleDataManagerProvider;

  public ScheduleTeamFragmentPresenter_MembersInjector(
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<ScheduleDataManager> scheduleDataManagerProvider) {
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.scheduleDataManagerProvider = scheduleDataManagerProvider;
  }

  public static MembersInjector<ScheduleTeamFragmentPresenter> create(
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<ScheduleDataManager> scheduleDataManagerProvider) {
    return new ScheduleTeamFragmentPresenter_MembersInjector(ottoBusManagerProvider, pushNotificationsManagerProvider, scheduleDataManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleTeamFragmentPresenter instance) {
    // Base-class fields are set first through the base injector, then the field declared in the
    // subclass. Each provider's get is called once per injected instance.
    BaseScheduleFragmentPresenter_MembersInjector.injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    BaseScheduleFragmentPresenter_MembersInjector.injectMPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
    injectMScheduleDataManager(instance, scheduleDataManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can set the data manager on its own without
   * injectMembers.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.schedule.ScheduleTeamFragmentPresenter.mScheduleDataManager")
  public static void injectMScheduleDataManager(ScheduleTeamFragmentPresenter instance,
      ScheduleDataManager mScheduleDataManager) {
    instance.mScheduleDataManager = mScheduleDataManager;
  }
}
