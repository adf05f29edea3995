/*
 * Sets the dialog presenter's mScheduleDataManager field from a Provider. injectMembers fetches
 * one value per instance and hands it to the static injectMScheduleDataManager, which assigns the
 * field directly. This works because the field is protected and both classes share a package.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.manager.data.ScheduleDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleDateDialogPresenter_MembersInjector implements MembersInjector<ScheduleDateDialogPresenter> {
  private final Provider<ScheduleDataManager> mScheduleDataManagerProvider;

  public ScheduleDateDialogPresenter_MembersInjector(
      Provider<ScheduleDataManager> mScheduleDataManagerProvider) {  
    this.mScheduleDataManagerProvider = mScheduleDataManagerProvider;
  }

  public static MembersInjector<ScheduleDateDialogPresenter> create(
      Provider<ScheduleDataManager> mScheduleDataManagerProvider) {  
      return new ScheduleDateDialogPresenter_MembersInjector(mScheduleDataManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleDateDialogPresenter instance) {  
    // get() is called once per injected instance; whether the instances share a manager depends on
    // how the provider is bound.
    injectMScheduleDataManager(instance, mScheduleDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.schedule.ScheduleDateDialogPresenter.mScheduleDataManager")
  public static void injectMScheduleDataManager(
      ScheduleDateDialogPresenter instance, ScheduleDataManager mScheduleDataManager) {  
    instance.mScheduleDataManager = mScheduleDataManager;
  }
}
