/*
 * Dagger members injector that sets the presenter's @Inject LeagueDataManager field from a
 * Provider; the presenter triggers it through its own inject() call.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.manager.data.LeagueDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouriteLeaguesFragmentPresenter_MembersInjector implements MembersInjector<FavouriteLeaguesFragmentPresenter> {
  private final Provider<LeagueDataManager> leagueDataManagerProvider;

  public FavouriteLeaguesFragmentPresenter_MembersInjector(Provider<LeagueDataManager> leagueDataManagerProvider) {
    this.leagueDataManagerProvider = leagueDataManagerProvider;
  }

  public static MembersInjector<FavouriteLeaguesFragmentPresenter> create(Provider<LeagueDataManager> leagueDataManagerProvider) {
    return new FavouriteLeaguesFragmentPresenter_MembersInjector(leagueDataManagerProvider);
  }

  @Override
  public void injectMembers(FavouriteLeaguesFragmentPresenter instance) {
    // Asks the provider for a value on each call, so whether presenters share one manager depends
    // on the provider's scope.
    injectMLeagueDataManager(instance, leagueDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.favourites.FavouriteLeaguesFragmentPresenter.mLeagueDataManager")
  public static void injectMLeagueDataManager(FavouriteLeaguesFragmentPresenter instance, LeagueDataManager mLeagueDataManager) {
    // Writes the protected field directly, which works because this class is in the presenter's
    // package.
    instance.mLeagueDataManager = mLeagueDataManager;
  }
}
