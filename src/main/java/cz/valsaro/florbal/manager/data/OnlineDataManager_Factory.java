/*
 * Supplies OnlineDataManager instances by pulling the current API from its provider on each get()
 * and constructing a new manager.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineDataManager_Factory implements Factory<OnlineDataManager> {
  private final Provider<ApiServices> apiProvider;

  public OnlineDataManager_Factory(Provider<ApiServices> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OnlineDataManager get() {
    return newInstance(apiProvider.get());
  }

  public static OnlineDataManager_Factory create(Provider<ApiServices> apiProvider) {
    return new OnlineDataManager_Factory(apiProvider);
  }

  // Builds a manager directly from a given API client, without the provider.
  public static OnlineDataManager newInstance(ApiServices apiClient) {
    return new OnlineDataManager(apiClient);
  }
}
