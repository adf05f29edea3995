/*
 * A Dagger MembersInjector that sets the @Inject ScheduleDataManager field of
 * HlasenkaDetailFragmentPresenter. On each injectMembers call, the provider given at construction
 * is asked for a value, and the static method writes that value straight to the protected field.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.manager.data.ScheduleDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HlasenkaDetailFragmentPresenter_MembersInjector implements MembersInjector<HlasenkaDetailFragmentPresenter> {
  private final Provider<ScheduleDataManager> scheduleDataManagerProvider;

  public HlasenkaDetailFragmentPresenter_MembersInjector(Provider<ScheduleDataManager> scheduleDataManagerProvider) {  
    this.scheduleDataManagerProvider = scheduleDataManagerProvider;
  }

  public static MembersInjector<HlasenkaDetailFragmentPresenter> create(Provider<ScheduleDataManager> scheduleDataManagerProvider) {  
      return new HlasenkaDetailFragmentPresenter_MembersInjector(scheduleDataManagerProvider);
  }

  /**
   * downloadHlasenkaDetails calls the data manager, so it depends on this injection having run
   * first.
   */
  @Override
  public void injectMembers(HlasenkaDetailFragmentPresenter instance) {  
    injectMScheduleDataManager(instance, scheduleDataManagerProvider.get());
  }

  /**
   * The annotation names, by its fully qualified name, the field this method writes.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.schedule.HlasenkaDetailFragmentPresenter.mScheduleDataManager")
  public static void injectMScheduleDataManager(HlasenkaDetailFragmentPresenter instance, ScheduleDataManager mScheduleDataManager) {  
    instance.mScheduleDataManager = mScheduleDataManager;
  }

}
