/*
 * Builds ArticleDataManager objects from a Provider of ApiServices. get asks the provider for a
 * service on each call and passes it to newInstance, which calls the constructor directly. create
 * only wraps the given provider in a new factory.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("WeakerAccess")
public final class ArticleDataManager_Factory implements Factory<ArticleDataManager> {
  private final Provider<ApiServices> apiServicesProvider;

  public ArticleDataManager_Factory(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ArticleDataManager get() {
    return newInstance(apiServicesProvider.get());
  }

  public static ArticleDataManager_Factory create(Provider<ApiServices> apiServicesProvider) {
    return new ArticleDataManager_Factory(apiServicesProvider);
  }

  public static ArticleDataManager newInstance(ApiServices apiServices) {
    return new ArticleDataManager(apiServices);
  }
}
