/*
 * Fills the two injected manager fields of a FavouriteTeamsFragmentPresenter from Dagger
 * providers. The providers are held from construction. On each injectMembers call, it pulls one
 * instance from each provider, team data first and push notifications second, and hands each to
 * the matching static setter. The setters write package-visible fields directly, so this class
 * must stay in the presenter's package, and each setter can also be called alone to set a single
 * field.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteTeamsFragmentPresenter_MembersInjector implements MembersInjector<FavouriteTeamsFragmentPresenter> {
  // Source of the TeamDataManager. get is called once per injectMembers call, so whether
  // presenters share an instance depends on how the provider is bound.
  private final Provider<TeamDataManager> teamDataManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  public FavouriteTeamsFragmentPresenter_MembersInjector(
      Provider<TeamDataManager> teamDataManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    this.teamDataManagerProvider = teamDataManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
  }

  public static MembersInjector<FavouriteTeamsFragmentPresenter> create(
      Provider<TeamDataManager> teamDataManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider) {
    return new FavouriteTeamsFragmentPresenter_MembersInjector(teamDataManagerProvider, pushNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(FavouriteTeamsFragmentPresenter instance) {
    injectMTeamDataManager(instance, teamDataManagerProvider.get());
    injectMPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.favourites.FavouriteTeamsFragmentPresenter.mTeamDataManager")
  public static void injectMTeamDataManager(FavouriteTeamsFragmentPresenter instance,
      TeamDataManager mTeamDataManager) {
    // Plain field write with no null check, so a null argument leaves the presenter holding a null
    // manager.
    instance.mTeamDataManager = mTeamDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.favourites.FavouriteTeamsFragmentPresenter.mPushNotificationsManager")
  public static void injectMPushNotificationsManager(FavouriteTeamsFragmentPresenter instance,
      PushNotificationsManager mPushNotificationsManager) {
    instance.mPushNotificationsManager = mPushNotificationsManager;
  }
}
