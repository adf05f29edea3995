/*
 * Uses Dagger to fill the LeagueDataManager field of a BaseLeaguesSearchFragmentPresenter. The
 * stored Provider is asked for an instance on every injectMembers call. That instance is assigned
 * through the static injectMLeagueDataManager, which writes the protected field directly from this
 * package. None of the presenter's downloads or preview loads can run before this injection has
 * happened.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.LeagueDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseLeaguesSearchFragmentPresenter_MembersInjector implements MembersInjector<BaseLeaguesSearchFragmentPresenter> {
  private final Provider<LeagueDataManager> mLeagueDataManagerProvider;

  public BaseLeaguesSearchFragmentPresenter_MembersInjector(
      Provider<LeagueDataManager> mLeagueDataManagerProvider) {
    this.mLeagueDataManagerProvider = mLeagueDataManagerProvider;
  }

  public static MembersInjector<BaseLeaguesSearchFragmentPresenter> create(
      Provider<LeagueDataManager> mLeagueDataManagerProvider) {
    return new BaseLeaguesSearchFragmentPresenter_MembersInjector(mLeagueDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseLeaguesSearchFragmentPresenter instance) {
    // A new get() per injection; whether presenters share a manager depends on the provider.
    injectMLeagueDataManager(instance, mLeagueDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.BaseLeaguesSearchFragmentPresenter.mLeagueDataManager")
  public static void injectMLeagueDataManager(
      BaseLeaguesSearchFragmentPresenter instance, LeagueDataManager mLeagueDataManager) {
    instance.mLeagueDataManager = mLeagueDataManager;
  }
}
