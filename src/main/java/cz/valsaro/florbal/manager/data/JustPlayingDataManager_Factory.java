/*
 * Builds JustPlayingDataManager objects from a Provider of ApiServices. get takes a service from
 * the provider on each call and hands it to newInstance, which invokes the constructor, while
 * create wraps the supplied provider in a fresh factory.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("WeakerAccess")
public final class JustPlayingDataManager_Factory implements Factory<JustPlayingDataManager> {
  private final Provider<ApiServices> apiServicesProvider;

  public JustPlayingDataManager_Factory(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public JustPlayingDataManager get() {
    return newInstance(apiServicesProvider.get());
  }

  public static JustPlayingDataManager_Factory create(Provider<ApiServices> apiServicesProvider) {
    return new JustPlayingDataManager_Factory(apiServicesProvider);
  }

  public static JustPlayingDataManager newInstance(ApiServices apiServices) {
    return new JustPlayingDataManager(apiServices);
  }
}
