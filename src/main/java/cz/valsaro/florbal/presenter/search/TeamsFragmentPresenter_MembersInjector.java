/*
 * Fills the injected TeamDataManager field of a TeamsFragmentPresenter. The provider is asked for
 * a value on each injectMembers call, and create builds the same injector as the constructor.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.manager.data.TeamDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamsFragmentPresenter_MembersInjector implements MembersInjector<TeamsFragmentPresenter> {
  private final Provider<TeamDataManager> teamDataManagerProvider;

  public TeamsFragmentPresenter_MembersInjector(Provider<TeamDataManager> teamDataManagerProvider) {
    this.teamDataManagerProvider = teamDataManagerProvider;
  }

  public static MembersInjector<TeamsFragmentPresenter> create(
      Provider<TeamDataManager> teamDataManagerProvider) {
    return new TeamsFragmentPresenter_MembersInjector(teamDataManagerProvider);
  }

  @Override
  public void injectMembers(TeamsFragmentPresenter instance) {
    injectMTeamDataManager(instance, teamDataManagerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the presenter's
   * package.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.search.TeamsFragmentPresenter.mTeamDataManager")
  public static void injectMTeamDataManager(TeamsFragmentPresenter instance,
      TeamDataManager mTeamDataManager) {
    instance.mTeamDataManager = mTeamDataManager;
  }
}
