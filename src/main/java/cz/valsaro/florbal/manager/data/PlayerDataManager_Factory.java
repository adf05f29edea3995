/*
 * Builds PlayerDataManager instances for dependency injection: get() pulls an ApiServices and a
 * FavouritesPaperHelper from their providers and passes them to the constructor through
 * newInstance.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerDataManager_Factory implements Factory<PlayerDataManager> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<FavouritesPaperHelper> favouritesHelperProvider;

  public PlayerDataManager_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<FavouritesPaperHelper> favouritesHelperProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.favouritesHelperProvider = favouritesHelperProvider;
  }

  @Override
  public PlayerDataManager get() {
    // Providers are resolved on each get() call, not when the factory is built, so each call
    // creates a new manager with whatever the providers return then.
    return newInstance(apiServicesProvider.get(), favouritesHelperProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is resolved here.
   */
  public static PlayerDataManager_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<FavouritesPaperHelper> favouritesHelperProvider) {
    return new PlayerDataManager_Factory(apiServicesProvider, favouritesHelperProvider);
  }

  /**
   * Direct construction path, usable when the dependencies are already at hand.
   */
  public static PlayerDataManager newInstance(ApiServices apiServices,
      FavouritesPaperHelper favouritesHelper) {
    return new PlayerDataManager(apiServices, favouritesHelper);
  }
}
