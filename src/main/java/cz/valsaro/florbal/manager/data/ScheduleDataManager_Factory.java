/*
 * Dagger factory for ScheduleDataManager: it stores the two providers without resolving them, and
 * get takes the current value from each and passes both through newInstance, so each get call
 * builds a new instance. create only wraps the two providers in a new factory.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.persistance.sharedprefs.PushSharedServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleDataManager_Factory implements Factory<ScheduleDataManager> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<PushSharedServices> pushSharedServicesProvider;

  public ScheduleDataManager_Factory(
      Provider<ApiServices> apiServicesProvider,
      Provider<PushSharedServices> pushSharedServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.pushSharedServicesProvider = pushSharedServicesProvider;
  }

  @Override
  public ScheduleDataManager get() {
    // The argument order must match the constructor: ApiServices first, then PushSharedServices.
    return newInstance(apiServicesProvider.get(), pushSharedServicesProvider.get());
  }

  public static ScheduleDataManager_Factory create(
      Provider<ApiServices> apiServicesProvider,
      Provider<PushSharedServices> pushSharedServicesProvider) {
    return new ScheduleDataManager_Factory(apiServicesProvider, pushSharedServicesProvider);
  }

  public static ScheduleDataManager newInstance(
      ApiServices apiServices, PushSharedServices pushSharedServices) {
    return new ScheduleDataManager(apiServices, pushSharedServices);
  }
}
