/*
 * Dagger factory for StatsDataManager: get reads the ApiServices provider on each call and hands
 * the value to the constructor through newInstance, so each get builds a new instance, while
 * create only wraps a provider in a new factory.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StatsDataManager_Factory implements Factory<StatsDataManager> {
  private final Provider<ApiServices> apiServicesProvider;

  public StatsDataManager_Factory(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public StatsDataManager get() {
    return newInstance(apiServicesProvider.get());
  }

  public static StatsDataManager_Factory create(Provider<ApiServices> apiServicesProvider) {
    return new StatsDataManager_Factory(apiServicesProvider);
  }

  public static StatsDataManager newInstance(ApiServices apiServices) {
    return new StatsDataManager(apiServices);
  }
}
