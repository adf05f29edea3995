/*
 * Dagger factory that builds an ApiServices from a provided FlorbalApiHelper; create wraps the
 * provider, and newInstance calls the constructor directly.
 */
package cz.valsaro.florbal.api;

import cz.valsaro.florbal.api.retrofit.florbal.FlorbalApiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiServices_Factory implements Factory<ApiServices> {
  private final Provider<FlorbalApiHelper> apiHelperProvider;

  public ApiServices_Factory(Provider<FlorbalApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ApiServices get() {
    // Every get() builds a new instance and does no caching itself.
    return newInstance(apiHelperProvider.get());
  }

  public static ApiServices_Factory create(Provider<FlorbalApiHelper> apiHelperProvider) {
    return new ApiServices_Factory(apiHelperProvider);
  }

  public static ApiServices newInstance(FlorbalApiHelper apiHelper) {
    return new ApiServices(apiHelper);
  }
}
