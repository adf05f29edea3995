/*
 * Builds a TeamDetailActivityPresenter from providers. get() constructs it with the team id and
 * active tab, then fills the three base-class manager fields through the base injector. Last it
 * fills the two fields declared in TeamDetailActivityPresenter through that class's own injector.
 * The providers ending in 2 feed the subclass fields, which hide the same-named base fields, so
 * both copies of the data and bus managers receive a value.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamDetailActivityPresenter_Factory
        implements Factory<TeamDetailActivityPresenter> {
  /**
   * These supply the two constructor arguments, and every get() call reads them again.
   */
  private final Provider<Integer> teamIdProvider;

  private final Provider<Integer> activeTabProvider;

  private final Provider<TeamDataManager> teamDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<TeamDataManager> teamDataManagerProvider2;

  private final Provider<OttoBusManager> ottoBusManagerProvider2;

  public TeamDetailActivityPresenter_Factory(
      Provider<Integer> teamIdProvider,
      Provider<Integer> activeTabProvider,
      Provider<TeamDataManager> teamDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<TeamDataManager> teamDataManagerProvider2,
      Provider<OttoBusManager> ottoBusManagerProvider2) {
    this.teamIdProvider = teamIdProvider;
    this.activeTabProvider = activeTabProvider;
    this.teamDataManagerProvider = teamDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.teamDataManagerProvider2 = teamDataManagerProvider2;
    this.ottoBusManagerProvider2 = ottoBusManagerProvider2;
  }

  /**
   * Each call returns a new presenter. Each provider is queried once per call, in order.
   */
  @Override
  public TeamDetailActivityPresenter get() {
    TeamDetailActivityPresenter instance =
        newInstance(teamIdProvider.get(), activeTabProvider.get());
    // Base fields are written first, then the subclass fields. Each write targets a different
    // field, so the order does not change which value a method sees.
    BaseTeamActivityPresenter_MembersInjector.injectMTeamDataManager(
        instance, teamDataManagerProvider.get());
    BaseTeamActivityPresenter_MembersInjector.injectMOttoBusManager(
        instance, ottoBusManagerProvider.get());
    BaseTeamActivityPresenter_MembersInjector.injectMPushNotificationsManager(
        instance, pushNotificationsManagerProvider.get());
    TeamDetailActivityPresenter_MembersInjector.injectMTeamDataManager(
        instance, teamDataManagerProvider2.get());
    TeamDetailActivityPresenter_MembersInjector.injectMOttoBusManager(
        instance, ottoBusManagerProvider2.get());
    return instance;
  }

  /**
   * Only wraps the seven providers, in the same order as the constructor.
   */
  public static TeamDetailActivityPresenter_Factory create(
      Provider<Integer> teamIdProvider,
      Provider<Integer> activeTabProvider,
      Provider<TeamDataManager> teamDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<TeamDataManager> teamDataManagerProvider2,
      Provider<OttoBusManager> ottoBusManagerProvider2) {
    return new TeamDetailActivityPresenter_Factory(
        teamIdProvider,
        activeTabProvider,
        teamDataManagerProvider,
        ottoBusManagerProvider,
        pushNotificationsManagerProvider,
        teamDataManagerProvider2,
        ottoBusManagerProvider2);
  }

  /**
   * Plain construction with no field injection. get() uses it before the fields are set.
   */
  public static TeamDetailActivityPresenter newInstance(
      Integer teamId, Integer activeTab) {
    return new TeamDetailActivityPresenter(teamId, activeTab);
  }
}
