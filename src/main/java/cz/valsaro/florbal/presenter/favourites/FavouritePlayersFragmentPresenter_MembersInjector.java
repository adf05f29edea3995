/*
 * Dagger members injector that fills the players presenter's two @Inject fields, the data manager
 * and the push notifications manager, from their Providers.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouritePlayersFragmentPresenter_MembersInjector implements MembersInjector<FavouritePlayersFragmentPresenter> {
  private final Provider<PlayerDataManager> playerDataManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  /**
   * Keeps the providers rather than instances, so every injectMembers call takes fresh values from
   * them.
   */
  public FavouritePlayersFragmentPresenter_MembersInjector(Provider<PlayerDataManager> playerDataManagerProvider, Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    this.playerDataManagerProvider = playerDataManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
  }

  public static MembersInjector<FavouritePlayersFragmentPresenter> create(Provider<PlayerDataManager> playerDataManagerProvider, Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    return new FavouritePlayersFragmentPresenter_MembersInjector(playerDataManagerProvider, pushNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(FavouritePlayersFragmentPresenter instance) {
    // The data manager is set before the push manager; neither setter reads the other field, so
    // the order does not matter to them.
    injectMPlayerDataManager(instance, playerDataManagerProvider.get());
    injectMPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.favourites.FavouritePlayersFragmentPresenter.mPlayerDataManager")
  public static void injectMPlayerDataManager(FavouritePlayersFragmentPresenter instance, PlayerDataManager mPlayerDataManager) {
    instance.mPlayerDataManager = mPlayerDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.favourites.FavouritePlayersFragmentPresenter.mPushNotificationsManager")
  public static void injectMPushNotificationsManager(FavouritePlayersFragmentPresenter instance,
      PushNotificationsManager mPushNotificationsManager) {
    instance.mPushNotificationsManager = mPushNotificationsManager;
  }
}
