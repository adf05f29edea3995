/*
 * Fills the three injected manager fields of PlayerDetailActivityPresenter from providers. The
 * presenter's inject step hands itself to its component, which is expected to end in injectMembers
 * here. The static inject methods assign the fields directly; this works because the fields are
 * protected and this class is in the same package.
 */
package cz.valsaro.florbal.presenter.player;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerDetailActivityPresenter_MembersInjector
    implements MembersInjector<PlayerDetailActivityPresenter> {
  private final Provider<PlayerDataManager> playerDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  /**
   * Keeps the providers, not the managers, so each injectMembers call asks every provider again.
   */
  public PlayerDetailActivityPresenter_MembersInjector(
      Provider<PlayerDataManager> playerDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    this.playerDataManagerProvider = playerDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
  }

  public static MembersInjector<PlayerDetailActivityPresenter> create(
      Provider<PlayerDataManager> playerDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    return new PlayerDetailActivityPresenter_MembersInjector(
        playerDataManagerProvider,
        ottoBusManagerProvider,
        pushNotificationsManagerProvider);
  }

  /**
   * Takes one value from each provider and writes it into the matching field. The three
   * assignments are independent, so their order does not matter.
   */
  @Override
  public void injectMembers(PlayerDetailActivityPresenter instance) {
    injectMPlayerDataManager(instance, playerDataManagerProvider.get());
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    injectMPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this method writes.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.player.PlayerDetailActivityPresenter.mPlayerDataManager")
  public static void injectMPlayerDataManager(
      PlayerDetailActivityPresenter instance, PlayerDataManager mPlayerDataManager) {
    instance.mPlayerDataManager = mPlayerDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.player.PlayerDetailActivityPresenter.mOttoBusManager")
  public static void injectMOttoBusManager(
      PlayerDetailActivityPresenter instance, OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.player.PlayerDetailActivityPresenter.mPushNotificationsManager")
  public static void injectMPushNotificationsManager(
      PlayerDetailActivityPresenter instance,
      PushNotificationsManager mPushNotificationsManager) {
    instance.mPushNotificationsManager = mPushNotificationsManager;
  }
}
