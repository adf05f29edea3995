/*
 * Fills the injected PlayerDataManager field of a PlayersFragmentPresenter. The provider is asked
 * for a value on each injectMembers call, and create builds the same injector as the constructor.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.manager.data.PlayerDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayersFragmentPresenter_MembersInjector implements MembersInjector<PlayersFragmentPresenter> {
  private final Provider<PlayerDataManager> playerDataManagerProvider;

  public PlayersFragmentPresenter_MembersInjector(
      Provider<PlayerDataManager> playerDataManagerProvider) {
    this.playerDataManagerProvider = playerDataManagerProvider;
  }

  public static MembersInjector<PlayersFragmentPresenter> create(
      Provider<PlayerDataManager> playerDataManagerProvider) {
    return new PlayersFragmentPresenter_MembersInjector(playerDataManagerProvider);
  }

  @Override
  public void injectMembers(PlayersFragmentPresenter instance) {
    injectMPlayerDataManager(instance, playerDataManagerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the presenter's
   * package.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.search.PlayersFragmentPresenter.mPlayerDataManager")
  public static void injectMPlayerDataManager(PlayersFragmentPresenter instance,
      PlayerDataManager mPlayerDataManager) {
    instance.mPlayerDataManager = mPlayerDataManager;
  }
}
