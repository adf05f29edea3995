/*
 * Dagger-generated injector that sets TeamRosterFragmentPresenter's two protected fields, the team
 * data manager and the bus manager, from their Providers. injectMembers fetches one instance from
 * each provider per call and hands it to the matching static setter. The setters write the fields
 * directly, which works because the fields are protected and this class is in the same package.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamRosterFragmentPresenter_MembersInjector implements MembersInjector<TeamRosterFragmentPresenter> {
  private final Provider<TeamDataManager> teamDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  public TeamRosterFragmentPresenter_MembersInjector(Provider<TeamDataManager> teamDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    this.teamDataManagerProvider = teamDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
  }

  public static MembersInjector<TeamRosterFragmentPresenter> create(
      Provider<TeamDataManager> teamDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    return new TeamRosterFragmentPresenter_MembersInjector(teamDataManagerProvider, ottoBusManagerProvider);
  }

  @Override
  public void injectMembers(TeamRosterFragmentPresenter instance) {
    // Neither setter depends on the other, so the order of these two calls has no effect on the
    // result.
    injectMTeamDataManager(instance, teamDataManagerProvider.get());
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
  }

  /**
   * The annotation names the target field so Dagger can match this setter to it.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.team.TeamRosterFragmentPresenter.mTeamDataManager")
  public static void injectMTeamDataManager(TeamRosterFragmentPresenter instance,
      TeamDataManager mTeamDataManager) {
    instance.mTeamDataManager = mTeamDataManager;
  }

  /**
   * Same pattern as above, for the bus manager field.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.team.TeamRosterFragmentPresenter.mOttoBusManager")
  public static void injectMOttoBusManager(TeamRosterFragmentPresenter instance,
      OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }
}
