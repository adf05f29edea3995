/*
 * Builds RepresentationDataManager instances for dependency injection, taking an ApiServices from
 * its provider on each get() call and passing it to the constructor through newInstance.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RepresentationDataManager_Factory implements Factory<RepresentationDataManager> {
  private final Provider<ApiServices> apiServicesProvider;

  public RepresentationDataManager_Factory(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public RepresentationDataManager get() {
    // The provider is resolved per call, so each get() returns a new manager.
    return newInstance(apiServicesProvider.get());
  }

  public static RepresentationDataManager_Factory create(Provider<ApiServices> apiServicesProvider) {
    return new RepresentationDataManager_Factory(apiServicesProvider);
  }

  public static RepresentationDataManager newInstance(ApiServices apiServices) {
    return new RepresentationDataManager(apiServices);
  }
}
