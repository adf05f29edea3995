/*
 * Dagger factory for ResultsDataManager: get reads the ApiServices provider on each call and
 * passes the value to the constructor through newInstance, so each get builds a new instance,
 * while create only wraps a provider in a new factory.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResultsDataManager_Factory implements Factory<ResultsDataManager> {
  private final Provider<ApiServices> apiServicesProvider;

  public ResultsDataManager_Factory(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ResultsDataManager get() {
    return newInstance(apiServicesProvider.get());
  }

  public static ResultsDataManager_Factory create(Provider<ApiServices> apiServicesProvider) {
    return new ResultsDataManager_Factory(apiServicesProvider);
  }

  public static ResultsDataManager newInstance(ApiServices apiServices) {
    return new ResultsDataManager(apiServices);
  }
}
