/*
 * Wires the app's presenters to one shared set of data managers using Dagger. On construction,
 * initialize builds a graph of lazily created, cached providers. A FlorbalApiHelper feeds
 * ApiServices, which in turn feeds most data managers, while the intro and push managers draw on
 * their own helpers. presenterComponent() hands out lightweight PresenterComponentImpl objects
 * whose inject overloads write those cached managers into a presenter's fields, so every presenter
 * sees the same manager instances for the life of this component. A component can only be obtained
 * through Builder, which must receive a non-null ApplicationModule before build(); the module is
 * kept only to answer context().
 */
package cz.valsaro.florbal.dagger.component;

import android.content.Context;

import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.api.ApiServices_Factory;
import cz.valsaro.florbal.api.retrofit.florbal.FlorbalApiHelper;
import cz.valsaro.florbal.api.retrofit.florbal.FlorbalApiHelper_Factory;
import cz.valsaro.florbal.dagger.module.ApplicationModule;
import cz.valsaro.florbal.dagger.module.ApplicationModule_ProvideCntextFactory;
import cz.valsaro.florbal.manager.PresenterManager;
import cz.valsaro.florbal.manager.PresenterManager_Factory;
import cz.valsaro.florbal.manager.data.ArticleDataManager;
import cz.valsaro.florbal.manager.data.ArticleDataManager_Factory;
import cz.valsaro.florbal.manager.data.BuildDataManager;
import cz.valsaro.florbal.manager.data.BuildDataManager_Factory;
import cz.valsaro.florbal.manager.data.FavouritesDataManager;
import cz.valsaro.florbal.manager.data.FavouritesDataManager_Factory;
import cz.valsaro.florbal.manager.data.IntroDataManager;
import cz.valsaro.florbal.manager.data.IntroDataManager_Factory;
import cz.valsaro.florbal.manager.data.JustPlayingDataManager;
import cz.valsaro.florbal.manager.data.JustPlayingDataManager_Factory;
import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.manager.data.LeagueDataManager_Factory;
import cz.valsaro.florbal.manager.data.OnlineDataManager;
import cz.valsaro.florbal.manager.data.OnlineDataManager_Factory;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.OttoBusManager_Factory;
import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.manager.data.PlayerDataManager_Factory;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager_Factory;
import cz.valsaro.florbal.manager.data.RepresentationDataManager;
import cz.valsaro.florbal.manager.data.RepresentationDataManager_Factory;
import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager_Factory;
import cz.valsaro.florbal.manager.data.ScheduleDataManager;
import cz.valsaro.florbal.manager.data.ScheduleDataManager_Factory;
import cz.valsaro.florbal.manager.data.StatsDataManager;
import cz.valsaro.florbal.manager.data.StatsDataManager_Factory;
import cz.valsaro.florbal.manager.data.TeamDataManager;
import cz.valsaro.florbal.manager.data.TeamDataManager_Factory;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper_Factory;
import cz.valsaro.florbal.persistance.sharedprefs.IntroSharedPreferences;
import cz.valsaro.florbal.persistance.sharedprefs.IntroSharedPreferences_Factory;
import cz.valsaro.florbal.persistance.sharedprefs.PushSharedServices_Factory;
import cz.valsaro.florbal.presenter.favourites.DeleteFavouriteDialogPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouriteLeaguesFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouriteLeaguesFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.favourites.FavouritePlayersFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritePlayersFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.favourites.FavouriteTeamsFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouriteTeamsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.favourites.FavouritesActivityPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritesActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.favourites.FavouritesFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritesFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.intro.SplashScreenActivityPresenter;
import cz.valsaro.florbal.presenter.intro.SplashScreenActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.intro.TutorialActivityPresenter;
import cz.valsaro.florbal.presenter.intro.TutorialActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.justplaying.JustPlayingPresenter;
import cz.valsaro.florbal.presenter.justplaying.LiveMatchesPresenter;
import cz.valsaro.florbal.presenter.justplaying.LiveMatchesPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.justplaying.PlayedMatchesPresenter;
import cz.valsaro.florbal.presenter.justplaying.PlayedMatchesPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.league.BaseLeagueDetailActivityPresenter;
import cz.valsaro.florbal.presenter.league.BaseLeagueDetailActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.main.ArticlePreviewFragmentPresenter;
import cz.valsaro.florbal.presenter.main.MainActivityPresenter;
import cz.valsaro.florbal.presenter.main.MainActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.main.MainFragmentPresenter;
import cz.valsaro.florbal.presenter.main.MainFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.news.ArticleDetailActivityPresenter;
import cz.valsaro.florbal.presenter.news.ArticleDetailActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.news.ArticleDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.news.ArticleDetailFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.news.ArticleGalleryActivityPresenter;
import cz.valsaro.florbal.presenter.news.ArticleGalleryItemFragmentPresenter;
import cz.valsaro.florbal.presenter.news.BaseNewsPagingFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.news.NewsFragmentPresenter;
import cz.valsaro.florbal.presenter.news.RepreNewsFragmentPresenter;
import cz.valsaro.florbal.presenter.news.RepreNewsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.online.OnlineActivityPresenter;
import cz.valsaro.florbal.presenter.online.OnlineActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.online.OnlineEventsFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineEventsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.online.OnlineMatchFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineMatchFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.online.OnlineRosterFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineRosterFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.online.OnlineStatsFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineStatsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.player.PlayerDetailActivityPresenter;
import cz.valsaro.florbal.presenter.player.PlayerDetailActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.player.PlayerDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.player.PlayerDetailFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.representation.RepreRosterFragmentPresenter;
import cz.valsaro.florbal.presenter.representation.RepreRosterFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.representation.RepresentationDetailActivityPresenter;
import cz.valsaro.florbal.presenter.representation.RepresentationsFragmentPresenter;
import cz.valsaro.florbal.presenter.representation.RepresentationsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.BaseLeaguesSearchFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BaseLeaguesSearchFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.BaseResultsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.BaseTableOfResultsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.BasketFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.BasketsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BracketRoundFragmentPresenter;
import cz.valsaro.florbal.presenter.results.LeagueTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ManualBasketTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ManualTableFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.MatchResultDetailActivityPresenter;
import cz.valsaro.florbal.presenter.results.MatchResultDetailActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.MatchResultDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.results.MatchResultDetailFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.PlayOffSeriesActivityPresenter;
import cz.valsaro.florbal.presenter.results.PlayOffSeriesActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.ResultsLeagueFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ResultsLeagueFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.ResultsRepreFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ResultsRepreFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.ResultsTeamFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ResultsTeamFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.SeriesDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.results.SeriesDetailFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.SeriesFragmentPresenter;
import cz.valsaro.florbal.presenter.results.SeriesFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.SuperStructureTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.TableFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.TableRoundFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.results.TeamTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.BaseScheduleFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.schedule.HlasenkaActivityPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaDetailFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.schedule.HlasenkaMatchesFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaMatchesFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.schedule.ScheduleDateDialogPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleDateDialogPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.schedule.ScheduleFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.schedule.SchedulePeriodFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.SchedulePeriodFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.schedule.ScheduleTeamFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleTeamFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.search.PlayersFragmentPresenter;
import cz.valsaro.florbal.presenter.search.PlayersFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.search.TeamsFragmentPresenter;
import cz.valsaro.florbal.presenter.search.TeamsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.settings.AboutAppFragmentPresenter;
import cz.valsaro.florbal.presenter.settings.AboutAppFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.settings.NotificationsFragmentPresenter;
import cz.valsaro.florbal.presenter.settings.NotificationsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.settings.SettingsFragmentPresenter;
import cz.valsaro.florbal.presenter.stats.StatsFragmentPresenter;
import cz.valsaro.florbal.presenter.stats.StatsFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.stats.StatsSelectDialogPresenter;
import cz.valsaro.florbal.presenter.team.BaseTeamActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.team.TeamDetailActivityPresenter;
import cz.valsaro.florbal.presenter.team.TeamDetailActivityPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.team.TeamInfoActivityPresenter;
import cz.valsaro.florbal.presenter.team.TeamInfoFragmentPresenter;
import cz.valsaro.florbal.presenter.team.TeamInfoFragmentPresenter_MembersInjector;
import cz.valsaro.florbal.presenter.team.TeamRosterFragmentPresenter;
import cz.valsaro.florbal.presenter.team.TeamRosterFragmentPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All scoped state lives in the provider fields below. Only initialize assigns them, once, during
 * construction, so the graph is fixed afterwards. Raw-type and unchecked warnings are suppressed
 * because each factory is cast to a raw Provider before it is wrapped.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Cached PresenterManager. Its factory takes no inputs, and presenterManager() returns this same
  // instance on every call.
  private Provider<PresenterManager> presenterManagerProvider;

  // Used only to feed apiServicesProvider; no presenter receives it directly.
  private Provider<FlorbalApiHelper> florbalApiHelperProvider;

  // A single cached ApiServices shared by the factories of ten data managers, so every one of
  // those managers talks through the same object.
  private Provider<ApiServices> apiServicesProvider;

  private Provider<RepresentationDataManager> representationDataManagerProvider;

  // Feeds only introDataManagerProvider.
  private Provider<IntroSharedPreferences> introSharedPreferencesProvider;

  private Provider<IntroDataManager> introDataManagerProvider;

  // Used in two ways: injected straight into several presenters and passed into the team data
  // manager's factory. Both paths end at one PushNotificationsManager instance.
  private Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private Provider<PlayerDataManager> playerDataManagerProvider;

  private Provider<LeagueDataManager> leagueDataManagerProvider;

  private Provider<TeamDataManager> teamDataManagerProvider;

  private Provider<ArticleDataManager> articleDataManagerProvider;

  private Provider<JustPlayingDataManager> justPlayingDataManagerProvider;

  // The most widely injected dependency here; every presenter that receives a bus gets this same
  // OttoBusManager.
  private Provider<OttoBusManager> ottoBusManagerProvider;

  private Provider<ScheduleDataManager> scheduleDataManagerProvider;

  // Its factory takes no arguments, and only FavouritesFragmentPresenter receives it.
  private Provider<FavouritesDataManager> favouritesDataManagerProvider;

  // Reaches only AboutAppFragmentPresenter.
  private Provider<BuildDataManager> buildDataManagerProvider;

  private Provider<ResultsDataManager> resultsDataManagerProvider;

  private Provider<OnlineDataManager> onlineDataManagerProvider;

  // Reaches only StatsFragmentPresenter.
  private Provider<StatsDataManager> statsDataManagerProvider;

  // Kept after construction because context() asks the module again on every call instead of
  // caching the result.
  private final ApplicationModule applicationModule;

  // Private, so construction goes through Builder, which has already rejected a null or missing
  // module. The field is assigned before initialize runs.
  private DaggerApplicationComponent(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
    initialize(applicationModule);
  }

  // Entry point for creating the component. Call applicationModule(...) and then build() on the
  // returned Builder.
  public static Builder builder() {
    return new Builder();
  }

  // Builds every provider in dependency order. Each factory is wrapped by DoubleCheck.provider,
  // which defers creation to the first get() and then returns that one instance on every later
  // call. Double-checked locking means concurrent first calls still create only one object.
  // Nothing is instantiated here; only the provider graph is wired.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModule) {
    // Has no dependencies, so its position in this sequence does not matter.
    this.presenterManagerProvider =
        DoubleCheck.provider((Provider) PresenterManager_Factory.create());
    // Must be assigned before apiServicesProvider below, because the ApiServices factory is handed
    // this field's current value. With the two statements swapped, it would be handed null instead
    // of the helper's provider.
    this.florbalApiHelperProvider =
        DoubleCheck.provider((Provider) FlorbalApiHelper_Factory.create());
    // Receives the helper's provider rather than a helper instance, so no helper is built at this
    // point.
    this.apiServicesProvider =
        DoubleCheck.provider((Provider) ApiServices_Factory.create(florbalApiHelperProvider));
    // From here on, data managers take apiServicesProvider as input, so it must be set before any
    // of these lines run. Each manager shares the one cached ApiServices.
    this.representationDataManagerProvider =
        DoubleCheck.provider(
            (Provider) RepresentationDataManager_Factory.create(apiServicesProvider));
    // Must come before introDataManagerProvider, which is handed this provider as its input.
    this.introSharedPreferencesProvider =
        DoubleCheck.provider((Provider) IntroSharedPreferences_Factory.create());
    this.introDataManagerProvider =
        DoubleCheck.provider((Provider) IntroDataManager_Factory.create(introSharedPreferencesProvider));
    // The PushSharedServices and FavouritesPaperHelper factories are passed without DoubleCheck
    // wrapping, so this component does not cache them. This provider must be assigned before
    // teamDataManagerProvider, which takes it as input.
    this.pushNotificationsManagerProvider =
            DoubleCheck.provider((Provider) PushNotificationsManager_Factory.create(PushSharedServices_Factory.create(), FavouritesPaperHelper_Factory.create()));
    // The player, league and team managers each get the result of their own
    // FavouritesPaperHelper_Factory.create() call rather than one shared scoped provider.
    this.playerDataManagerProvider =
        DoubleCheck.provider((Provider) PlayerDataManager_Factory.create(apiServicesProvider, FavouritesPaperHelper_Factory.create()));
    this.leagueDataManagerProvider =
        DoubleCheck.provider((Provider) LeagueDataManager_Factory.create(apiServicesProvider, FavouritesPaperHelper_Factory.create()));
    // The team manager needs the push notifications provider wired just above. Moving this line
    // before that assignment would pass null into the factory.
    this.teamDataManagerProvider =
        DoubleCheck.provider((Provider) TeamDataManager_Factory.create(apiServicesProvider, FavouritesPaperHelper_Factory.create(), pushNotificationsManagerProvider));
    this.articleDataManagerProvider =
        DoubleCheck.provider((Provider) ArticleDataManager_Factory.create(apiServicesProvider));
    this.justPlayingDataManagerProvider =
        DoubleCheck.provider((Provider) JustPlayingDataManager_Factory.create(apiServicesProvider));
    // Has no dependencies. This single cached bus is injected into many presenters below.
    this.ottoBusManagerProvider = DoubleCheck.provider((Provider) OttoBusManager_Factory.create());
    // Combines the shared ApiServices with a separately created, unwrapped PushSharedServices
    // factory, distinct from the one passed to the push notifications manager.
    this.scheduleDataManagerProvider =
        DoubleCheck.provider((Provider) ScheduleDataManager_Factory.create(apiServicesProvider, PushSharedServices_Factory.create()));
    // The favourites and build managers take no inputs, so their place in the sequence is free.
    this.favouritesDataManagerProvider =
        DoubleCheck.provider((Provider) FavouritesDataManager_Factory.create());
    this.buildDataManagerProvider =
        DoubleCheck.provider((Provider) BuildDataManager_Factory.create());
    // The results, online and stats managers depend only on the shared ApiServices.
    this.resultsDataManagerProvider =
        DoubleCheck.provider((Provider) ResultsDataManager_Factory.create(apiServicesProvider));
    this.onlineDataManagerProvider =
        DoubleCheck.provider((Provider) OnlineDataManager_Factory.create(apiServicesProvider));
    this.statsDataManagerProvider =
        DoubleCheck.provider((Provider) StatsDataManager_Factory.create(apiServicesProvider));
  }

  // Delegates to the module on each call rather than going through a cached provider. The result
  // is whatever the module's provide method returns at that moment.
  @Override
  public Context context() {
    return ApplicationModule_ProvideCntextFactory.provideCntext(applicationModule);
  }

  // Creates a new PresenterComponentImpl on each call. The inner object has no fields of its own
  // and reads the outer providers, so all such objects share the same cached managers and are
  // cheap to create.
  @Override
  public PresenterComponent presenterComponent() {
    return new PresenterComponentImpl();
  }

  // The first call creates the PresenterManager; later calls return the same object.
  @Override
  public PresenterManager presenterManager() {
    return presenterManagerProvider.get();
  }

  // Injects presenters by overload. Each public inject method picks a private helper for the exact
  // static type passed, and that helper writes one or more cached managers into the presenter
  // through the matching MembersInjector. Overloads are chosen at compile time, so a presenter
  // held in a variable of a supertype that has its own overload goes to that overload and gets
  // only that type's fields.
  private final class PresenterComponentImpl implements PresenterComponent {
    /**
     * The helpers return the instance, but these inject methods discard it. Injection works by
     * mutating the passed presenter in place.
     */
    @Override
    public void inject(HlasenkaMatchesFragmentPresenter presenter) {
      injectHlasenkaMatchesFragmentPresenter(presenter);
    }

    @Override
    public void inject(SplashScreenActivityPresenter presenter) {
      injectSplashScreenActivityPresenter(presenter);
    }

    @Override
    public void inject(TutorialActivityPresenter presenter) {
      injectTutorialActivityPresenter(presenter);
    }

    /**
     * Empty body: an ArticleGalleryItemFragmentPresenter passed here receives nothing, so its
     * fields stay as the presenter itself set them.
     */
    @Override
    public void inject(ArticleGalleryItemFragmentPresenter presenter) {}

    @Override
    public void inject(FavouritePlayersFragmentPresenter presenter) {
      injectFavouritePlayersFragmentPresenter(presenter);
    }

    @Override
    public void inject(PlayersFragmentPresenter presenter) {
      injectPlayersFragmentPresenter(presenter);
    }

    @Override
    public void inject(FavouriteLeaguesFragmentPresenter presenter) {
      injectFavouriteLeaguesFragmentPresenter(presenter);
    }

    @Override
    public void inject(FavouriteTeamsFragmentPresenter presenter) {
      injectFavouriteTeamsFragmentPresenter(presenter);
    }

    /**
     * Also a no-op; the gallery activity presenter gets no managers from this component.
     */
    @Override
    public void inject(ArticleGalleryActivityPresenter presenter) {}

    @Override
    public void inject(NotificationsFragmentPresenter presenter) {
      injectNotificationsFragmentPresenter(presenter);
    }

    @Override
    public void inject(MainFragmentPresenter presenter) {
      injectMainFragmentPresenter(presenter);
    }

    @Override
    public void inject(MainActivityPresenter presenter) {
      injectMainActivityPresenter(presenter);
    }

    @Override
    public void inject(NewsFragmentPresenter presenter) {
      injectNewsFragmentPresenter(presenter);
    }

    @Override
    public void inject(ScheduleFragmentPresenter presenter) {
      injectScheduleFragmentPresenter(presenter);
    }

    /**
     * Takes the base search presenter type. Any subclass referenced through this static type lands
     * here and receives only the league data manager.
     */
    @Override
    public void inject(BaseLeaguesSearchFragmentPresenter presenter) {
      injectBaseLeaguesSearchFragmentPresenter(presenter);
    }

    @Override
    public void inject(TeamsFragmentPresenter presenter) {
      injectTeamsFragmentPresenter(presenter);
    }

    @Override
    public void inject(RepresentationsFragmentPresenter presenter) {
      injectRepresentationsFragmentPresenter(presenter);
    }

    @Override
    public void inject(FavouritesFragmentPresenter presenter) {
      injectFavouritesFragmentPresenter(presenter);
    }

    @Override
    public void inject(AboutAppFragmentPresenter presenter) {
      injectAboutAppFragmentPresenter(presenter);
    }

    @Override
    public void inject(FavouritesActivityPresenter presenter) {
      injectFavouritesActivityPresenter(presenter);
    }

    @Override
    public void inject(ArticleDetailActivityPresenter presenter) {
      injectArticleDetailActivityPresenter(presenter);
    }

    @Override
    public void inject(ArticleDetailFragmentPresenter presenter) {
      injectArticleDetailFragmentPresenter(presenter);
    }

    @Override
    public void inject(ScheduleDateDialogPresenter presenter) {
      injectScheduleDateDialogPresenter(presenter);
    }

    @Override
    public void inject(HlasenkaDetailFragmentPresenter presenter) {
      injectHlasenkaDetailFragmentPresenter(presenter);
    }

    /**
     * Performs no injection, like the gallery overloads above.
     */
    @Override
    public void inject(DeleteFavouriteDialogPresenter presenter) {}

    @Override
    public void inject(BaseLeagueDetailActivityPresenter presenter) {
      injectBaseLeagueDetailActivityPresenter(presenter);
    }

    @Override
    public void inject(ResultsLeagueFragmentPresenter presenter) {
      injectResultsLeagueFragmentPresenter(presenter);
    }

    @Override
    public void inject(MatchResultDetailActivityPresenter presenter) {
      injectMatchResultDetailActivityPresenter(presenter);
    }

    @Override
    public void inject(MatchResultDetailFragmentPresenter presenter) {
      injectMatchResultDetailFragmentPresenter(presenter);
    }

    /**
     * No managers are set on the article preview presenter.
     */
    @Override
    public void inject(ArticlePreviewFragmentPresenter presenter) {}

    @Override
    public void inject(SeriesFragmentPresenter presenter) {
      injectSeriesFragmentPresenter(presenter);
    }

    @Override
    public void inject(PlayOffSeriesActivityPresenter presenter) {
      injectPlayOffSeriesActivityPresenter(presenter);
    }

    /**
     * No-op overload; nothing from the provider graph reaches this presenter.
     */
    @Override
    public void inject(HlasenkaActivityPresenter presenter) {}

    @Override
    public void inject(SeriesDetailFragmentPresenter presenter) {
      injectSeriesDetailFragmentPresenter(presenter);
    }

    @Override
    public void inject(OnlineActivityPresenter presenter) {
      injectOnlineActivityPresenter(presenter);
    }

    @Override
    public void inject(OnlineStatsFragmentPresenter presenter) {
      injectOnlineStatsFragmentPresenter(presenter);
    }

    @Override
    public void inject(OnlineRosterFragmentPresenter presenter) {
      injectOnlineRosterFragmentPresenter(presenter);
    }

    @Override
    public void inject(OnlineMatchFragmentPresenter presenter) {
      injectOnlineMatchFragmentPresenter(presenter);
    }

    @Override
    public void inject(OnlineEventsFragmentPresenter presenter) {
      injectOnlineEventsFragmentPresenter(presenter);
    }

    @Override
    public void inject(ManualBasketTableOfResultsFragmentPresenter presenter) {
      injectManualBasketTableOfResultsFragmentPresenter(presenter);
    }

    @Override
    public void inject(PlayerDetailFragmentPresenter presenter) {
      injectPlayerDetailFragmentPresenter(presenter);
    }

    @Override
    public void inject(PlayerDetailActivityPresenter presenter) {
      injectPlayerDetailActivityPresenter(presenter);
    }

    @Override
    public void inject(StatsFragmentPresenter presenter) {
      injectStatsFragmentPresenter(presenter);
    }

    @Override
    public void inject(ManualTableFilterDialogPresenter presenter) {}

    @Override
    public void inject(TeamDetailActivityPresenter presenter) {
      injectTeamDetailActivityPresenter(presenter);
    }

    @Override
    public void inject(TeamInfoActivityPresenter presenter) {
      injectTeamInfoActivityPresenter(presenter);
    }

    @Override
    public void inject(TeamInfoFragmentPresenter presenter) {
      injectTeamInfoFragmentPresenter(presenter);
    }

    @Override
    public void inject(SettingsFragmentPresenter presenter) {}

    @Override
    public void inject(TeamRosterFragmentPresenter presenter) {
      injectTeamRosterFragmentPresenter(presenter);
    }

    @Override
    public void inject(TeamTableOfResultsFragmentPresenter presenter) {
      injectTeamTableOfResultsFragmentPresenter(presenter);
    }

    @Override
    public void inject(TableFilterDialogPresenter presenter) {}

    @Override
    public void inject(SuperStructureTableOfResultsFragmentPresenter presenter) {
      injectSuperStructureTableOfResultsFragmentPresenter(presenter);
    }

    @Override
    public void inject(SchedulePeriodFragmentPresenter presenter) {
      injectSchedulePeriodFragmentPresenter(presenter);
    }

    @Override
    public void inject(ScheduleTeamFragmentPresenter presenter) {
      injectScheduleTeamFragmentPresenter(presenter);
    }

    @Override
    public void inject(ResultsTeamFragmentPresenter presenter) {
      injectResultsTeamFragmentPresenter(presenter);
    }

    @Override
    public void inject(RepreNewsFragmentPresenter presenter) {
      injectRepreNewsFragmentPresenter(presenter);
    }

    @Override
    public void inject(RepreRosterFragmentPresenter presenter) {
      injectRepreRosterFragmentPresenter(presenter);
    }

    /**
     * The representation detail activity and just-playing presenters below also receive nothing.
     */
    @Override
    public void inject(RepresentationDetailActivityPresenter presenter) {}

    @Override
    public void inject(JustPlayingPresenter presenter) {}

    @Override
    public void inject(ResultsRepreFragmentPresenter presenter) {
      injectResultsRepreFragmentPresenter(presenter);
    }

    @Override
    public void inject(BasketsFragmentPresenter presenter) {
      injectBasketsFragmentPresenter(presenter);
    }

    /**
     * Both dialog overloads here are empty, unlike the schedule date dialog, which receives the
     * schedule manager.
     */
    @Override
    public void inject(BasketFilterDialogPresenter presenter) {}

    @Override
    public void inject(StatsSelectDialogPresenter presenter) {}

    @Override
    public void inject(PlayedMatchesPresenter presenter) {
      injectPlayedMatchesPresenter(presenter);
    }

    @Override
    public void inject(LeagueTableOfResultsFragmentPresenter presenter) {
      injectLeagueTableOfResultsFragmentPresenter(presenter);
    }

    @Override
    public void inject(LiveMatchesPresenter presenter) {
      injectLiveMatchesPresenter(presenter);
    }

    @Override
    public void inject(BracketRoundFragmentPresenter presenter) {
      injectBracketRoundFragmentPresenter(presenter);
    }

    /**
     * Sets the shared online data manager. This is the same instance that the online activity,
     * match, stats and events presenters receive.
     */
    private OnlineRosterFragmentPresenter injectOnlineRosterFragmentPresenter(
        OnlineRosterFragmentPresenter instance) {
      OnlineRosterFragmentPresenter_MembersInjector.injectMOnlineDataManager(
          instance, onlineDataManagerProvider.get());
      return instance;
    }

    /**
     * Same single field as the roster fragment, filled from the same cached provider.
     */
    private OnlineStatsFragmentPresenter injectOnlineStatsFragmentPresenter(
        OnlineStatsFragmentPresenter instance) {
      OnlineStatsFragmentPresenter_MembersInjector.injectMOnlineDataManager(
          instance, onlineDataManagerProvider.get());
      return instance;
    }

    /**
     * Only the bus is injected; this activity presenter gets no data manager.
     */
    private PlayOffSeriesActivityPresenter injectPlayOffSeriesActivityPresenter(
        PlayOffSeriesActivityPresenter instance) {
      PlayOffSeriesActivityPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * The only consumer of the stats data manager, which is itself built from the shared
     * ApiServices.
     */
    private StatsFragmentPresenter injectStatsFragmentPresenter(StatsFragmentPresenter instance) {
      StatsFragmentPresenter_MembersInjector.injectMStatsDataManager(
          instance, statsDataManagerProvider.get());
      return instance;
    }

    /**
     * Receives the just-playing manager that is also given to the main fragment and the live
     * matches presenter.
     */
    private PlayedMatchesPresenter injectPlayedMatchesPresenter(PlayedMatchesPresenter instance) {
      PlayedMatchesPresenter_MembersInjector.injectMJustPlayingDataManager(
          instance, justPlayingDataManagerProvider.get());
      return instance;
    }

    /**
     * Uses TableRoundFragmentPresenter's injector, so a baskets presenter is filled through fields
     * declared on that type. The bracket round presenter further down uses the same pair.
     */
    private BasketsFragmentPresenter injectBasketsFragmentPresenter(
        BasketsFragmentPresenter instance) {
      TableRoundFragmentPresenter_MembersInjector.injectMResultsDataManager(
          instance, resultsDataManagerProvider.get());
      TableRoundFragmentPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * The results manager and the bus are set by the detail fragment's own injector; no base-class
     * injector is involved.
     */
    private MatchResultDetailFragmentPresenter injectMatchResultDetailFragmentPresenter(
        MatchResultDetailFragmentPresenter instance) {
      MatchResultDetailFragmentPresenter_MembersInjector.injectMResultsDataManager(
          instance, resultsDataManagerProvider.get());
      MatchResultDetailFragmentPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * Base-class fields are set first, then the subclass injector writes the results manager into
     * its own field. Both calls use resultsDataManagerProvider.get(), which returns the one cached
     * instance, so the base and subclass fields hold the same object.
     */
    private ResultsLeagueFragmentPresenter injectResultsLeagueFragmentPresenter(
        ResultsLeagueFragmentPresenter instance) {
      BaseResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(
          instance, resultsDataManagerProvider.get());
      BaseResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      ResultsLeagueFragmentPresenter_MembersInjector.injectMResultsDataManager(
          instance, resultsDataManagerProvider.get());
      return instance;
    }

    /**
     * The player manager here is the instance built with the shared ApiServices and its own
     * favourites helper.
     */
    private PlayerDetailFragmentPresenter injectPlayerDetailFragmentPresenter(
        PlayerDetailFragmentPresenter instance) {
      PlayerDetailFragmentPresenter_MembersInjector.injectMPlayerDataManager(
          instance, playerDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets three managers. The push notifications manager here is the same object the team data
     * manager was built with, since both come from one scoped provider.
     */
    private PlayerDetailActivityPresenter injectPlayerDetailActivityPresenter(
        PlayerDetailActivityPresenter instance) {
      PlayerDetailActivityPresenter_MembersInjector.injectMPlayerDataManager(
          instance, playerDataManagerProvider.get());
      PlayerDetailActivityPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      PlayerDetailActivityPresenter_MembersInjector.injectMPushNotificationsManager(
              instance, pushNotificationsManagerProvider.get());
      return instance;
    }

    /**
     * Fills the paging base's article field first, then the fragment's own. Both receive the same
     * cached article manager.
     */
    private ArticleDetailFragmentPresenter injectArticleDetailFragmentPresenter(
        ArticleDetailFragmentPresenter instance) {
      BaseNewsPagingFragmentPresenter_MembersInjector.injectMArticleDataManager(
          instance, articleDataManagerProvider.get());
      ArticleDetailFragmentPresenter_MembersInjector.injectMArticleDataManager(
          instance, articleDataManagerProvider.get());
      return instance;
    }

    /**
     * The bus is the only dependency; match data is not supplied to this activity presenter here.
     */
    private MatchResultDetailActivityPresenter injectMatchResultDetailActivityPresenter(
        MatchResultDetailActivityPresenter instance) {
      MatchResultDetailActivityPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * Only the bus; the favourites manager goes to the fragment presenter instead.
     */
    private FavouritesActivityPresenter injectFavouritesActivityPresenter(
        FavouritesActivityPresenter instance) {
      FavouritesActivityPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * The representation manager here is shared with the representations list, the representation
     * news fragment and the representation roster fragment.
     */
    private MainActivityPresenter injectMainActivityPresenter(
        MainActivityPresenter instance) {
      MainActivityPresenter_MembersInjector.injectMRepresentationDataManager(
              instance, representationDataManagerProvider.get());
      return instance;
    }

    /**
     * Follows the class hierarchy: the base schedule fields (bus and push manager) are set first,
     * then the subclass's schedule manager. The period and team schedule presenters repeat the
     * same base pair.
     */
    private ScheduleFragmentPresenter injectScheduleFragmentPresenter(
        ScheduleFragmentPresenter instance) {
      BaseScheduleFragmentPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
        BaseScheduleFragmentPresenter_MembersInjector.injectMPushNotificationsManager(
                instance, pushNotificationsManagerProvider.get());
      ScheduleFragmentPresenter_MembersInjector.injectMScheduleDataManager(
          instance, scheduleDataManagerProvider.get());
      return instance;
    }

    /**
     * Needs six shared instances, the widest set of any presenter here. Each get() creates its
     * manager on first use, so injecting the first main fragment can trigger construction of
     * ApiServices and several managers at once.
     */
    private MainFragmentPresenter injectMainFragmentPresenter(
        MainFragmentPresenter instance) {
      MainFragmentPresenter_MembersInjector.injectMArticleDataManager(
          instance, articleDataManagerProvider.get());
      MainFragmentPresenter_MembersInjector.injectMJustPlayingDataManager(
          instance, justPlayingDataManagerProvider.get());
      MainFragmentPresenter_MembersInjector.injectMLeagueDataManager(
              instance, leagueDataManagerProvider.get());
      MainFragmentPresenter_MembersInjector.injectMTeamDataManager(
              instance, teamDataManagerProvider.get());
      MainFragmentPresenter_MembersInjector.injectMPlayerDataManager(
              instance, playerDataManagerProvider.get());
      MainFragmentPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * The date dialog shares the schedule manager with every schedule presenter, so both work on
     * one ScheduleDataManager.
     */
    private ScheduleDateDialogPresenter injectScheduleDateDialogPresenter(
        ScheduleDateDialogPresenter instance) {
      ScheduleDateDialogPresenter_MembersInjector.injectMScheduleDataManager(
          instance, scheduleDataManagerProvider.get());
      return instance;
    }

    /**
     * Gets only the schedule manager, the same one used by the matches fragment and the date
     * dialog.
     */
    private HlasenkaDetailFragmentPresenter injectHlasenkaDetailFragmentPresenter(
        HlasenkaDetailFragmentPresenter instance) {
      HlasenkaDetailFragmentPresenter_MembersInjector.injectMScheduleDataManager(
          instance, scheduleDataManagerProvider.get());
      return instance;
    }

    /**
     * The bus and league manager are both set through the base detail injector, so any subclass
     * passed through the base overload is fully covered.
     */
    private BaseLeagueDetailActivityPresenter injectBaseLeagueDetailActivityPresenter(
        BaseLeagueDetailActivityPresenter instance) {
      BaseLeagueDetailActivityPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      BaseLeagueDetailActivityPresenter_MembersInjector.injectMLeagueDataManager(
              instance, leagueDataManagerProvider.get());
      return instance;
    }

    /**
     * The league, manual basket, team and superstructure tables all use only the base table
     * injector. They therefore receive the same two fields and nothing subclass-specific.
     */
    private LeagueTableOfResultsFragmentPresenter injectLeagueTableOfResultsFragmentPresenter(
        LeagueTableOfResultsFragmentPresenter instance) {
      BaseTableOfResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(
          instance, resultsDataManagerProvider.get());
      BaseTableOfResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * Identical wiring to the league table; only the static type differs.
     */
    private ManualBasketTableOfResultsFragmentPresenter injectManualBasketTableOfResultsFragmentPresenter(
        ManualBasketTableOfResultsFragmentPresenter instance) {
      BaseTableOfResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(
          instance, resultsDataManagerProvider.get());
      BaseTableOfResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * Only the base team activity fields are set: team manager, bus and push manager.
     */
    private TeamInfoActivityPresenter injectTeamInfoActivityPresenter(
        TeamInfoActivityPresenter instance) {
      BaseTeamActivityPresenter_MembersInjector.injectMTeamDataManager(
          instance, teamDataManagerProvider.get());
      BaseTeamActivityPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      BaseTeamActivityPresenter_MembersInjector.injectMPushNotificationsManager(
              instance, pushNotificationsManagerProvider.get());
      return instance;
    }

    /**
     * The base team activity fields come first, then TeamDetail's own team manager and bus. The
     * repeated values are the same cached objects. The push manager goes only to the base field.
     */
    private TeamDetailActivityPresenter injectTeamDetailActivityPresenter(
        TeamDetailActivityPresenter instance) {
      BaseTeamActivityPresenter_MembersInjector.injectMTeamDataManager(
          instance, teamDataManagerProvider.get());
      BaseTeamActivityPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      BaseTeamActivityPresenter_MembersInjector.injectMPushNotificationsManager(
              instance, pushNotificationsManagerProvider.get());
      TeamDetailActivityPresenter_MembersInjector.injectMTeamDataManager(
          instance, teamDataManagerProvider.get());
      TeamDetailActivityPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * The team manager here is the one also given to the main fragment, the team search and the
     * favourite teams presenters.
     */
    private TeamInfoFragmentPresenter injectTeamInfoFragmentPresenter(
        TeamInfoFragmentPresenter instance) {
      TeamInfoFragmentPresenter_MembersInjector.injectMTeamDataManager(
          instance, teamDataManagerProvider.get());
      return instance;
    }

    /**
     * The roster fragment gets the team manager and the bus, but not the push manager the team
     * activities receive.
     */
    private TeamRosterFragmentPresenter injectTeamRosterFragmentPresenter(
        TeamRosterFragmentPresenter instance) {
      TeamRosterFragmentPresenter_MembersInjector.injectMTeamDataManager(
          instance, teamDataManagerProvider.get());
      TeamRosterFragmentPresenter_MembersInjector.injectMOttoBusManager(
          instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * The only consumer of the favourites data manager.
     */
    private FavouritesFragmentPresenter injectFavouritesFragmentPresenter(
        FavouritesFragmentPresenter instance) {
      FavouritesFragmentPresenter_MembersInjector.injectMFavouritesDataManager(
          instance, favouritesDataManagerProvider.get());
      return instance;
    }

    /**
     * List presenter for representations, wired to the shared representation manager.
     */
    private RepresentationsFragmentPresenter injectRepresentationsFragmentPresenter(
        RepresentationsFragmentPresenter instance) {
      RepresentationsFragmentPresenter_MembersInjector.injectMRepresentationDataManager(
          instance, representationDataManagerProvider.get());
      return instance;
    }

    /**
     * Receives the build manager, whose factory has no inputs and no link to ApiServices.
     */
    private AboutAppFragmentPresenter injectAboutAppFragmentPresenter(
        AboutAppFragmentPresenter instance) {
      AboutAppFragmentPresenter_MembersInjector.injectMBuildDataManager(
          instance, buildDataManagerProvider.get());
      return instance;
    }

    /**
     * Same base table pair as the other table presenters, drawn from the same two providers.
     */
    private TeamTableOfResultsFragmentPresenter injectTeamTableOfResultsFragmentPresenter(
            TeamTableOfResultsFragmentPresenter instance) {
        BaseTableOfResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(
                instance, resultsDataManagerProvider.get());
        BaseTableOfResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(
                instance, ottoBusManagerProvider.get());
        return instance;
    }

    /**
     * Again only the base table injector is called, so this presenter sees the same results
     * manager and bus as every other table.
     */
    private SuperStructureTableOfResultsFragmentPresenter injectSuperStructureTableOfResultsFragmentPresenter(
            SuperStructureTableOfResultsFragmentPresenter instance) {
        BaseTableOfResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(
                instance, resultsDataManagerProvider.get());
        BaseTableOfResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(
                instance, ottoBusManagerProvider.get());
        return instance;
    }

    /**
     * As with the league results presenter, the base fields come first and the subclass field is
     * then set to the same cached results manager.
     */
    private ResultsTeamFragmentPresenter injectResultsTeamFragmentPresenter(
                    ResultsTeamFragmentPresenter instance) {
      BaseResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(
            instance, resultsDataManagerProvider.get());
      BaseResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(
            instance, ottoBusManagerProvider.get());
      ResultsTeamFragmentPresenter_MembersInjector.injectMResultsDataManager(
            instance, resultsDataManagerProvider.get());
      return instance;
    }

    /**
     * The representation results presenter follows the same three-step pattern; all three values
     * resolve to two distinct cached objects.
     */
    private ResultsRepreFragmentPresenter injectResultsRepreFragmentPresenter(
                    ResultsRepreFragmentPresenter instance) {
      BaseResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(
            instance, resultsDataManagerProvider.get());
      BaseResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(
            instance, ottoBusManagerProvider.get());
      ResultsRepreFragmentPresenter_MembersInjector.injectMResultsDataManager(
            instance, resultsDataManagerProvider.get());
      return instance;
    }

    /**
     * Gets only the schedule manager; no base schedule injector is called, so no bus or push
     * manager is set.
     */
    private HlasenkaMatchesFragmentPresenter injectHlasenkaMatchesFragmentPresenter(
          HlasenkaMatchesFragmentPresenter instance) {
        HlasenkaMatchesFragmentPresenter_MembersInjector.injectMScheduleDataManager(
              instance, scheduleDataManagerProvider.get());
        return instance;
    }
    /**
     * Base schedule pair first, then the period presenter's own schedule manager field.
     */
    private SchedulePeriodFragmentPresenter injectSchedulePeriodFragmentPresenter(
            SchedulePeriodFragmentPresenter instance) {
        BaseScheduleFragmentPresenter_MembersInjector.injectMOttoBusManager(
              instance, ottoBusManagerProvider.get());
        BaseScheduleFragmentPresenter_MembersInjector.injectMPushNotificationsManager(
                instance, pushNotificationsManagerProvider.get());
        SchedulePeriodFragmentPresenter_MembersInjector.injectMScheduleDataManager(
              instance, scheduleDataManagerProvider.get());
        return instance;
    }

    /**
     * Same order as the period presenter. The push manager here is the same instance shared with
     * the team and player activities.
     */
    private ScheduleTeamFragmentPresenter injectScheduleTeamFragmentPresenter(
          ScheduleTeamFragmentPresenter instance) {
        BaseScheduleFragmentPresenter_MembersInjector.injectMOttoBusManager(
              instance, ottoBusManagerProvider.get());
          BaseScheduleFragmentPresenter_MembersInjector.injectMPushNotificationsManager(
                  instance, pushNotificationsManagerProvider.get());
        ScheduleTeamFragmentPresenter_MembersInjector.injectMScheduleDataManager(
                instance, scheduleDataManagerProvider.get());
        return instance;
    }

    /**
     * Called for the base search type; only the league manager field is filled.
     */
    private BaseLeaguesSearchFragmentPresenter injectBaseLeaguesSearchFragmentPresenter(
          BaseLeaguesSearchFragmentPresenter instance) {
        BaseLeaguesSearchFragmentPresenter_MembersInjector.injectMLeagueDataManager(
                instance, leagueDataManagerProvider.get());
        return instance;
    }

      /**
       * Only the paging base's article field is set. Unlike the article detail fragment, no
       * subclass injector is called.
       */
      private NewsFragmentPresenter injectNewsFragmentPresenter(final NewsFragmentPresenter instance) {
          BaseNewsPagingFragmentPresenter_MembersInjector.injectMArticleDataManager(
                  instance, articleDataManagerProvider.get());
          return instance;
      }

      /**
       * The notification settings presenter shares the one push manager with the splash screen,
       * schedule and favourites presenters.
       */
      private NotificationsFragmentPresenter injectNotificationsFragmentPresenter(final NotificationsFragmentPresenter instance) {
          NotificationsFragmentPresenter_MembersInjector.injectMPushNotificationsManager(
                  instance, pushNotificationsManagerProvider.get());
          return instance;
      }

    /**
     * Sets the intro manager and the push manager. The intro manager is also handed to the
     * tutorial presenter, so both hold the same object.
     */
    private SplashScreenActivityPresenter injectSplashScreenActivityPresenter(
          SplashScreenActivityPresenter instance) {
        SplashScreenActivityPresenter_MembersInjector.injectMIntroDataManager(
              instance, introDataManagerProvider.get());
          SplashScreenActivityPresenter_MembersInjector.injectMPushNotificationsManager(
                  instance, pushNotificationsManagerProvider.get());
        return instance;
    }

    /**
     * Only the intro manager, built from the cached intro shared preferences.
     */
    private TutorialActivityPresenter injectTutorialActivityPresenter(
          TutorialActivityPresenter instance) {
        TutorialActivityPresenter_MembersInjector.injectMIntroDataManager(
              instance, introDataManagerProvider.get());
        return instance;
    }

    /**
     * Combines the paging base's article manager with the shared representation manager, writing
     * the base field before the subclass field.
     */
    private RepreNewsFragmentPresenter injectRepreNewsFragmentPresenter(
          RepreNewsFragmentPresenter instance) {
        BaseNewsPagingFragmentPresenter_MembersInjector.injectMArticleDataManager(
                instance, articleDataManagerProvider.get());
        RepreNewsFragmentPresenter_MembersInjector.injectMRepresentationDataManager(
                instance, representationDataManagerProvider.get());
          return instance;
      }

    /**
     * The activity gets the article manager directly through its own injector, not through the
     * paging base.
     */
    private ArticleDetailActivityPresenter injectArticleDetailActivityPresenter(
            ArticleDetailActivityPresenter instance) {
        ArticleDetailActivityPresenter_MembersInjector.injectMArticleDataManager(
                instance, articleDataManagerProvider.get());
        return instance;
    }

    /**
     * The team search presenter receives the cached team manager and nothing else.
     */
    private TeamsFragmentPresenter injectTeamsFragmentPresenter(
            TeamsFragmentPresenter instance) {
        TeamsFragmentPresenter_MembersInjector.injectMTeamDataManager(
              instance, teamDataManagerProvider.get());
        return instance;
    }

    /**
     * The player search presenter receives the cached player manager, which is also used by the
     * player detail and favourite players presenters.
     */
    private PlayersFragmentPresenter injectPlayersFragmentPresenter(
            PlayersFragmentPresenter instance) {
        PlayersFragmentPresenter_MembersInjector.injectMPlayerDataManager(
              instance, playerDataManagerProvider.get());
        return instance;
    }

    /**
     * The representation roster gets only the representation manager.
     */
    private RepreRosterFragmentPresenter injectRepreRosterFragmentPresenter(
            RepreRosterFragmentPresenter instance) {
        RepreRosterFragmentPresenter_MembersInjector.injectMRepresentationDataManager(
                instance, representationDataManagerProvider.get());
        return instance;
      }

    /**
     * The team manager and push manager are set in that order. Both are scoped, so a later
     * injection of another presenter receives the same instances.
     */
    private FavouriteTeamsFragmentPresenter injectFavouriteTeamsFragmentPresenter(
          FavouriteTeamsFragmentPresenter instance) {
        FavouriteTeamsFragmentPresenter_MembersInjector.injectMTeamDataManager(
              instance, teamDataManagerProvider.get());
          FavouriteTeamsFragmentPresenter_MembersInjector.injectMPushNotificationsManager(
                  instance, pushNotificationsManagerProvider.get());
        return instance;
    }

    /**
     * Only the league manager, the same instance used for league search and detail.
     */
    private FavouriteLeaguesFragmentPresenter injectFavouriteLeaguesFragmentPresenter(
            FavouriteLeaguesFragmentPresenter instance) {
        FavouriteLeaguesFragmentPresenter_MembersInjector.injectMLeagueDataManager(
                instance, leagueDataManagerProvider.get());
        return instance;
    }

    /**
     * The player manager plus the push manager, mirroring the favourite teams wiring.
     */
    private FavouritePlayersFragmentPresenter injectFavouritePlayersFragmentPresenter(
          FavouritePlayersFragmentPresenter instance) {
        FavouritePlayersFragmentPresenter_MembersInjector.injectMPlayerDataManager(
              instance, playerDataManagerProvider.get());
          FavouritePlayersFragmentPresenter_MembersInjector.injectMPushNotificationsManager(
                  instance, pushNotificationsManagerProvider.get());
        return instance;
    }

    /**
     * Uses the table round injector, like the baskets presenter, so both hold the same results
     * manager and bus.
     */
    private BracketRoundFragmentPresenter injectBracketRoundFragmentPresenter(
          BracketRoundFragmentPresenter instance) {
      TableRoundFragmentPresenter_MembersInjector.injectMResultsDataManager(
              instance, resultsDataManagerProvider.get());
      TableRoundFragmentPresenter_MembersInjector.injectMOttoBusManager(
              instance, ottoBusManagerProvider.get());
      return instance;
    }

    /**
     * The push manager is set before the just-playing manager. Each get() returns its own cached
     * instance regardless of the order.
     */
    private LiveMatchesPresenter injectLiveMatchesPresenter(LiveMatchesPresenter instance) {
      LiveMatchesPresenter_MembersInjector.injectMPushNotificationsManager(
              instance, pushNotificationsManagerProvider.get());
      LiveMatchesPresenter_MembersInjector.injectMJustPlayingDataManager(
              instance, justPlayingDataManagerProvider.get());
      return instance;
    }

    /**
     * Only the results manager; the series presenters get no bus.
     */
    private SeriesFragmentPresenter injectSeriesFragmentPresenter(
          SeriesFragmentPresenter instance) {
        SeriesFragmentPresenter_MembersInjector.injectMResultsDataManager(
              instance, resultsDataManagerProvider.get());
        return instance;
    }

    /**
     * Shares the cached results manager with the series list and all results and table presenters.
     */
    private SeriesDetailFragmentPresenter injectSeriesDetailFragmentPresenter(
          SeriesDetailFragmentPresenter instance) {
        SeriesDetailFragmentPresenter_MembersInjector.injectMResultsDataManager(
              instance, resultsDataManagerProvider.get());
        return instance;
    }

    /**
     * Sets the online, league and bus managers. The league manager is the same one the main
     * fragment, league detail, league search and favourite leagues presenters receive.
     */
    private OnlineActivityPresenter injectOnlineActivityPresenter(final OnlineActivityPresenter instance) {
        OnlineActivityPresenter_MembersInjector.injectMOnlineDataManager(
                  instance, onlineDataManagerProvider.get());

        OnlineActivityPresenter_MembersInjector.injectMLeagueDataManager(
                instance, leagueDataManagerProvider.get());

        OnlineActivityPresenter_MembersInjector.injectMOttoBusManager(
                  instance, ottoBusManagerProvider.get());

        return instance;
    }

    /**
     * The match fragment gets only the online manager, the same instance as the activity's.
     */
    private OnlineMatchFragmentPresenter injectOnlineMatchFragmentPresenter(final OnlineMatchFragmentPresenter instance) {
        OnlineMatchFragmentPresenter_MembersInjector.injectMOnlineDataManager(
                  instance, onlineDataManagerProvider.get());
        return instance;
    }

    /**
     * Same single dependency as the other online fragments.
     */
    private OnlineEventsFragmentPresenter injectOnlineEventsFragmentPresenter(final OnlineEventsFragmentPresenter instance) {
        OnlineEventsFragmentPresenter_MembersInjector.injectMOnlineDataManager(
                  instance, onlineDataManagerProvider.get());
        return instance;
    }
  }

  // Collects the single required module; the component cannot be built without it.
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called; build() checks it.
     */
    private ApplicationModule applicationModule;

    /**
     * Private, so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Returns this for chaining. Calling it twice keeps the last module passed.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
        // A null argument fails here with a NullPointerException from Preconditions.checkNotNull,
        // rather than later at build().
        this.applicationModule = Preconditions.checkNotNull(applicationModule);
        return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule(...) was never called. For example,
      // builder().build() fails here, while builder().applicationModule(m).build() passes m on to
      // the constructor.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Each build() call creates a separate component with its own providers, so two built
      // components never share managers.
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
