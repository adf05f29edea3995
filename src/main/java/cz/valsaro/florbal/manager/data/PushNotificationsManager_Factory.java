/*
 * Supplies PushNotificationsManager instances for dependency injection: get() resolves a
 * PushSharedServices and a FavouritesPaperHelper from their providers on each call and builds a
 * new manager through newInstance, while create only wraps the providers.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;
import cz.valsaro.florbal.persistance.sharedprefs.PushSharedServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushNotificationsManager_Factory implements Factory<PushNotificationsManager> {
  private final Provider<PushSharedServices> pushSharedServicesProvider;

  private final Provider<FavouritesPaperHelper> favouritesHelperProvider;

  public PushNotificationsManager_Factory(
      Provider<PushSharedServices> pushSharedServicesProvider,
      Provider<FavouritesPaperHelper> favouritesHelperProvider) {
    this.pushSharedServicesProvider = pushSharedServicesProvider;
    this.favouritesHelperProvider = favouritesHelperProvider;
  }

  @Override
  public PushNotificationsManager get() {
    // Both providers are asked on every call, so nothing is cached in this factory itself.
    return newInstance(pushSharedServicesProvider.get(), favouritesHelperProvider.get());
  }

  public static PushNotificationsManager_Factory create(
      Provider<PushSharedServices> pushSharedServicesProvider,
      Provider<FavouritesPaperHelper> favouritesHelperProvider) {
    return new PushNotificationsManager_Factory(pushSharedServicesProvider, favouritesHelperProvider);
  }

  /**
   * Plain constructor call for callers that already hold both dependencies.
   */
  public static PushNotificationsManager newInstance(PushSharedServices pushSharedServices,
      FavouritesPaperHelper favouritesHelper) {
    return new PushNotificationsManager(pushSharedServices, favouritesHelper);
  }
}
