/*
 * Dagger-generated member injector that fills TeamInfoFragmentPresenter's mTeamDataManager field
 * from a Provider. The static create method wraps the provider. injectMembers asks the provider
 * for an instance on every call and passes it to the static setter, which writes the field
 * directly.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.manager.data.TeamDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamInfoFragmentPresenter_MembersInjector implements MembersInjector<TeamInfoFragmentPresenter> {
  private final Provider<TeamDataManager> teamDataManagerProvider;

  public TeamInfoFragmentPresenter_MembersInjector(Provider<TeamDataManager> teamDataManagerProvider) {
    this.teamDataManagerProvider = teamDataManagerProvider;
  }

  public static MembersInjector<TeamInfoFragmentPresenter> create(
      Provider<TeamDataManager> teamDataManagerProvider) {
    return new TeamInfoFragmentPresenter_MembersInjector(teamDataManagerProvider);
  }

  @Override
  public void injectMembers(TeamInfoFragmentPresenter instance) {
    // get() runs once per injected presenter, so whether presenters share one manager depends on
    // how the provider's binding is scoped.
    injectMTeamDataManager(instance, teamDataManagerProvider.get());
  }

  /**
   * The annotation names the target field so Dagger can match this setter to it.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.team.TeamInfoFragmentPresenter.mTeamDataManager")
  public static void injectMTeamDataManager(TeamInfoFragmentPresenter instance,
      TeamDataManager mTeamDataManager) {
    instance.mTeamDataManager = mTeamDataManager;
  }
}
