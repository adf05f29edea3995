/*
 * Supplies LeagueDataManager instances: each get() pulls the current API and favourites helper
 * from their providers and constructs a new manager.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeagueDataManager_Factory implements Factory<LeagueDataManager> {
  private final Provider<ApiServices> apiProvider;

  private final Provider<FavouritesPaperHelper> favouritesPaperHelperProvider;

  public LeagueDataManager_Factory(Provider<ApiServices> apiProvider,
      Provider<FavouritesPaperHelper> favouritesPaperHelperProvider) {
    this.apiProvider = apiProvider;
    this.favouritesPaperHelperProvider = favouritesPaperHelperProvider;
  }

  @Override
  public LeagueDataManager get() {
    return newInstance(apiProvider.get(), favouritesPaperHelperProvider.get());
  }

  // Only stores the providers; nothing is fetched until get() is called.
  public static LeagueDataManager_Factory create(Provider<ApiServices> apiProvider,
      Provider<FavouritesPaperHelper> favouritesPaperHelperProvider) {
    return new LeagueDataManager_Factory(apiProvider, favouritesPaperHelperProvider);
  }

  // Builds a manager directly from given dependencies, bypassing the providers.
  public static LeagueDataManager newInstance(ApiServices api,
      FavouritesPaperHelper favouritesHelper) {
    return new LeagueDataManager(api, favouritesHelper);
  }
}
