/*
 * Assigns the three injected managers of a BaseTeamActivityPresenter from providers. injectMembers
 * asks each provider for a value once per call and writes it through the static inject methods.
 * Other injectors also call those static methods directly to fill the base-class fields of
 * subclasses. The type parameter V only follows the presenter's view type and does not change what
 * is injected.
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
public final class BaseTeamActivityPresenter_MembersInjector<V extends BaseTeamActivityView>
        implements MembersInjector<BaseTeamActivityPresenter<V>> {
  private final Provider<TeamDataManager> teamDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  /**
   * Stores the providers unchanged. Nothing is fetched from them until injectMembers runs.
   */
  public BaseTeamActivityPresenter_MembersInjector(
      Provider<TeamDataManager> teamDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    this.teamDataManagerProvider = teamDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
  }

  public static <V extends BaseTeamActivityView>
      MembersInjector<BaseTeamActivityPresenter<V>> create(
          Provider<TeamDataManager> teamDataManagerProvider,
          Provider<OttoBusManager> ottoBusManagerProvider,
          Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    return new BaseTeamActivityPresenter_MembersInjector<V>(
        teamDataManagerProvider, ottoBusManagerProvider, pushNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(BaseTeamActivityPresenter<V> instance) {
    // The order is data manager, bus manager, push manager. get() runs on every call, so whether
    // instances are shared between presenters depends on the providers.
    injectMTeamDataManager(instance, teamDataManagerProvider.get());
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    injectMPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
  }

  /**
   * The annotation names the exact field written: the base class's mTeamDataManager. A subclass
   * field of the same name is a separate field and is not set by this method.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.team.BaseTeamActivityPresenter.mTeamDataManager")
  public static <V extends BaseTeamActivityView> void injectMTeamDataManager(
      BaseTeamActivityPresenter<V> instance, TeamDataManager mTeamDataManager) {
    instance.mTeamDataManager = mTeamDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.team.BaseTeamActivityPresenter.mOttoBusManager")
  public static <V extends BaseTeamActivityView> void injectMOttoBusManager(
      BaseTeamActivityPresenter<V> instance, OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.team.BaseTeamActivityPresenter.mPushNotificationsManager")
  public static <V extends BaseTeamActivityView> void injectMPushNotificationsManager(
      BaseTeamActivityPresenter<V> instance,
      PushNotificationsManager mPushNotificationsManager) {
    instance.mPushNotificationsManager = mPushNotificationsManager;
  }
}
