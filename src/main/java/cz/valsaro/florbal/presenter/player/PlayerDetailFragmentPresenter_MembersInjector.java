/*
 * Writes the player data manager into PlayerDetailFragmentPresenter's protected field. It takes a
 * fresh value from the provider on each injectMembers call, and the same-package static setter
 * assigns the field directly.
 */
package cz.valsaro.florbal.presenter.player;

import cz.valsaro.florbal.manager.data.PlayerDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerDetailFragmentPresenter_MembersInjector
    implements MembersInjector<PlayerDetailFragmentPresenter> {
  private final Provider<PlayerDataManager> playerDataManagerProvider;

  public PlayerDetailFragmentPresenter_MembersInjector(
      Provider<PlayerDataManager> playerDataManagerProvider) {
    this.playerDataManagerProvider = playerDataManagerProvider;
  }

  public static MembersInjector<PlayerDetailFragmentPresenter> create(
      Provider<PlayerDataManager> playerDataManagerProvider) {
    return new PlayerDetailFragmentPresenter_MembersInjector(playerDataManagerProvider);
  }

  /**
   * Asks the provider again on every call; with one field, there is no ordering concern.
   */
  @Override
  public void injectMembers(PlayerDetailFragmentPresenter instance) {
    injectMPlayerDataManager(instance, playerDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.player.PlayerDetailFragmentPresenter.mPlayerDataManager")
  public static void injectMPlayerDataManager(
      PlayerDetailFragmentPresenter instance, PlayerDataManager mPlayerDataManager) {
    instance.mPlayerDataManager = mPlayerDataManager;
  }
}
