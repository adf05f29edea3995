/*
 * Dagger factory for TeamDataManager: it keeps one provider per constructor argument and, on each
 * get(), pulls a value from each and builds a manager through newInstance. The factory keeps no
 * instance itself, so each get() creates a new manager, and keeping a single one is up to whatever
 * calls it. create and newInstance are the static entry points for wiring and for direct
 * construction.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamDataManager_Factory implements Factory<TeamDataManager> {
  private final Provider<ApiServices> apiProvider;

  private final Provider<FavouritesPaperHelper> favouritesProvider;

  private final Provider<PushNotificationsManager> pushManagerProvider;

  public TeamDataManager_Factory(Provider<ApiServices> apiProvider,
      Provider<FavouritesPaperHelper> favouritesProvider,
      Provider<PushNotificationsManager> pushManagerProvider) {
    this.apiProvider = apiProvider;
    this.favouritesProvider = favouritesProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public TeamDataManager get() {
    // Providers are read in constructor order: api, favourites, then push manager.
    return newInstance(apiProvider.get(), favouritesProvider.get(), pushManagerProvider.get());
  }

  public static TeamDataManager_Factory create(Provider<ApiServices> apiProvider,
      Provider<FavouritesPaperHelper> favouritesProvider,
      Provider<PushNotificationsManager> pushManagerProvider) {
    return new TeamDataManager_Factory(apiProvider, favouritesProvider, pushManagerProvider);
  }

  public static TeamDataManager newInstance(ApiServices api, FavouritesPaperHelper favourites,
      PushNotificationsManager pushManager) {
    return new TeamDataManager(api, favourites, pushManager);
  }
}
