/*
 * Fills every injected field of an already built TeamDetailActivityPresenter. injectMembers writes
 * the three base-class managers through the base injector's static methods, then the subclass's
 * own data and bus manager fields through the static methods here. Five providers are needed
 * because the subclass declares its own mTeamDataManager and mOttoBusManager. Those fields hide
 * the base fields rather than replacing them.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamDetailActivityPresenter_MembersInjector
        implements MembersInjector<TeamDetailActivityPresenter> {
  /**
   * The first three providers feed the base-class fields and the last two feed the subclass
   * fields.
   */
  private final Provider<TeamDataManager> teamDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<TeamDataManager> teamDataManagerProvider2;

  private final Provider<OttoBusManager> ottoBusManagerProvider2;

  public TeamDetailActivityPresenter_MembersInjector(
      Provider<TeamDataManager> teamDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<TeamDataManager> teamDataManagerProvider2,
      Provider<OttoBusManager> ottoBusManagerProvider2) {
    this.teamDataManagerProvider = teamDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.teamDataManagerProvider2 = teamDataManagerProvider2;
    this.ottoBusManagerProvider2 = ottoBusManagerProvider2;
  }

  public static MembersInjector<TeamDetailActivityPresenter> create(
      Provider<TeamDataManager> teamDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<TeamDataManager> teamDataManagerProvider2,
      Provider<OttoBusManager> ottoBusManagerProvider2) {
    return new TeamDetailActivityPresenter_MembersInjector(
        teamDataManagerProvider,
        ottoBusManagerProvider,
        pushNotificationsManagerProvider,
        teamDataManagerProvider2,
        ottoBusManagerProvider2);
  }

  /**
   * Each provider is asked once per call. Base fields go first, then subclass fields, the same
   * order the presenter factory uses.
   */
  @Override
  public void injectMembers(TeamDetailActivityPresenter instance) {
    BaseTeamActivityPresenter_MembersInjector.injectMTeamDataManager(
        instance, teamDataManagerProvider.get());
    BaseTeamActivityPresenter_MembersInjector.injectMOttoBusManager(
        instance, ottoBusManagerProvider.get());
    BaseTeamActivityPresenter_MembersInjector.injectMPushNotificationsManager(
        instance, pushNotificationsManagerProvider.get());
    injectMTeamDataManager(instance, teamDataManagerProvider2.get());
    injectMOttoBusManager(instance, ottoBusManagerProvider2.get());
  }

  /**
   * Writes the subclass's own mTeamDataManager and leaves the base field of the same name
   * untouched.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.team.TeamDetailActivityPresenter.mTeamDataManager")
  public static void injectMTeamDataManager(
          TeamDetailActivityPresenter instance, TeamDataManager mTeamDataManager) {
    instance.mTeamDataManager = mTeamDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.team.TeamDetailActivityPresenter.mOttoBusManager")
  public static void injectMOttoBusManager(
      TeamDetailActivityPresenter instance, OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }
}
