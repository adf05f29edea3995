/*
 * Dagger subcomponent in @PerPresenter scope that performs members injection on presenters. It
 * resolves bindings from PresenterModule and from its parent ApplicationComponent. Each call to
 * ApplicationComponent.presenterComponent() creates a new instance, so @PerPresenter-scoped
 * bindings are shared only among presenters injected through that same instance. Each inject
 * overload fills the @Inject fields and methods of the exact parameter type. Java chooses the
 * overload at compile time from the argument's static type.
 */
package cz.valsaro.florbal.dagger.component;

import cz.valsaro.florbal.annotation.PerPresenter;
import cz.valsaro.florbal.dagger.module.PresenterModule;
import cz.valsaro.florbal.presenter.favourites.DeleteFavouriteDialogPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouriteLeaguesFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritePlayersFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouriteTeamsFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritesActivityPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritesFragmentPresenter;
import cz.valsaro.florbal.presenter.intro.SplashScreenActivityPresenter;
import cz.valsaro.florbal.presenter.intro.TutorialActivityPresenter;
import cz.valsaro.florbal.presenter.justplaying.JustPlayingPresenter;
import cz.valsaro.florbal.presenter.justplaying.LiveMatchesPresenter;
import cz.valsaro.florbal.presenter.justplaying.PlayedMatchesPresenter;
import cz.valsaro.florbal.presenter.league.BaseLeagueDetailActivityPresenter;
import cz.valsaro.florbal.presenter.main.ArticlePreviewFragmentPresenter;
import cz.valsaro.florbal.presenter.main.MainActivityPresenter;
import cz.valsaro.florbal.presenter.main.MainFragmentPresenter;
import cz.valsaro.florbal.presenter.news.ArticleDetailActivityPresenter;
import cz.valsaro.florbal.presenter.news.ArticleDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.news.ArticleGalleryActivityPresenter;
import cz.valsaro.florbal.presenter.news.ArticleGalleryItemFragmentPresenter;
import cz.valsaro.florbal.presenter.news.NewsFragmentPresenter;
import cz.valsaro.florbal.presenter.news.RepreNewsFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineActivityPresenter;
import cz.valsaro.florbal.presenter.online.OnlineEventsFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineMatchFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineRosterFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineStatsFragmentPresenter;
import cz.valsaro.florbal.presenter.player.PlayerDetailActivityPresenter;
import cz.valsaro.florbal.presenter.player.PlayerDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.representation.RepreRosterFragmentPresenter;
import cz.valsaro.florbal.presenter.representation.RepresentationDetailActivityPresenter;
import cz.valsaro.florbal.presenter.representation.RepresentationsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BaseLeaguesSearchFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BasketFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.BasketsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BracketRoundFragmentPresenter;
import cz.valsaro.florbal.presenter.results.LeagueTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ManualBasketTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ManualTableFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.MatchResultDetailActivityPresenter;
import cz.valsaro.florbal.presenter.results.MatchResultDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.results.PlayOffSeriesActivityPresenter;
import cz.valsaro.florbal.presenter.results.ResultsLeagueFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ResultsRepreFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ResultsTeamFragmentPresenter;
import cz.valsaro.florbal.presenter.results.SeriesDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.results.SeriesFragmentPresenter;
import cz.valsaro.florbal.presenter.results.SuperStructureTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.TableFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.TeamTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaActivityPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaMatchesFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleDateDialogPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.SchedulePeriodFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleTeamFragmentPresenter;
import cz.valsaro.florbal.presenter.search.PlayersFragmentPresenter;
import cz.valsaro.florbal.presenter.search.TeamsFragmentPresenter;
import cz.valsaro.florbal.presenter.settings.AboutAppFragmentPresenter;
import cz.valsaro.florbal.presenter.settings.NotificationsFragmentPresenter;
import cz.valsaro.florbal.presenter.settings.SettingsFragmentPresenter;
import cz.valsaro.florbal.presenter.stats.StatsFragmentPresenter;
import cz.valsaro.florbal.presenter.stats.StatsSelectDialogPresenter;
import cz.valsaro.florbal.presenter.team.TeamDetailActivityPresenter;
import cz.valsaro.florbal.presenter.team.TeamInfoActivityPresenter;
import cz.valsaro.florbal.presenter.team.TeamInfoFragmentPresenter;
import cz.valsaro.florbal.presenter.team.TeamRosterFragmentPresenter;

import dagger.Subcomponent;

/**
 * Component interface of presenter scope
 */
@PerPresenter
@Subcomponent(modules = {PresenterModule.class})
public interface PresenterComponent {

    // Dagger generates one members injector per declared parameter type. A presenter class with no
    // overload of its own either fails to compile, or, if one of its supertypes is listed, binds
    // to that supertype's overload and leaves its own @Inject members null.
    void inject(DeleteFavouriteDialogPresenter deleteFavouriteDialogPresenter);


    // The favourites presenters each have their own overload; adding a field to one of them needs
    // no change here as long as PresenterModule or the parent component can provide its type.
    void inject(FavouriteLeaguesFragmentPresenter favouriteLeaguesFragmentPresenter);

    void inject(FavouritePlayersFragmentPresenter favouritePlayersFragmentPresenter);

    void inject(FavouriteTeamsFragmentPresenter favouriteTeamsFragmentPresenter);

    void inject(FavouritesActivityPresenter favouritesActivityPresenter);

    void inject(FavouritesFragmentPresenter favouritesFragmentPresenter);


    // The intro presenters inject the same way. Any application-scoped object they receive, such
    // as a @Singleton binding from ApplicationModule, is the one instance the parent component
    // keeps.
    void inject(SplashScreenActivityPresenter splashScreenActivityPresenter);

    void inject(TutorialActivityPresenter tutorialActivityPresenter);


    // Each match-list presenter has a separate overload. Scoped bindings are shared between them
    // only if they are injected through the same PresenterComponent instance.
    void inject(JustPlayingPresenter justPlayingPresenter);

    void inject(LiveMatchesPresenter liveMatchesPresenter);

    void inject(PlayedMatchesPresenter playedMatchesPresenter);


    // Injection follows the declared parameter type. If an object of a subclass is passed here,
    // only the members declared on this class and its supertypes are filled, not fields the
    // subclass adds.
    void inject(BaseLeagueDetailActivityPresenter baseLeagueDetailActivityPresenter);


    // Main-screen presenters are listed individually, because Dagger cannot inject a type it
    // reaches only by its runtime class.
    void inject(ArticlePreviewFragmentPresenter articlePreviewFragmentPresenter);

    void inject(MainActivityPresenter mainActivityPresenter);

    void inject(MainFragmentPresenter mainFragmentPresenter);


    // The article detail and gallery presenters each need their own overload for the same reason;
    // a shared supertype parameter would skip members declared lower down.
    void inject(ArticleDetailActivityPresenter articleDetailActivityPresenter);

    void inject(ArticleDetailFragmentPresenter articleDetailFragmentPresenter);


    void inject(ArticleGalleryActivityPresenter articleGalleryActivityPresenter);

    void inject(ArticleGalleryItemFragmentPresenter articleGalleryItemFragmentPresenter);


    // Both news presenters inject independently, so each receives a fresh instance of every
    // unscoped binding.
    void inject(NewsFragmentPresenter newsFragmentPresenter);

    void inject(RepreNewsFragmentPresenter repreNewsFragmentPresenter);


    // The five online presenters are injected one by one. Objects they should share must be
    // @PerPresenter-scoped and injected through one PresenterComponent instance; otherwise each
    // presenter gets its own instance.
    void inject(OnlineActivityPresenter onlineActivityPresenter);

    void inject(OnlineEventsFragmentPresenter onlineEventsFragmentPresenter);

    void inject(OnlineMatchFragmentPresenter onlineMatchFragmentPresenter);

    void inject(OnlineRosterFragmentPresenter onlineRosterFragmentPresenter);

    void inject(OnlineStatsFragmentPresenter onlineStatsFragmentPresenter);


    // Player detail presenters follow the same per-type rule.
    void inject(PlayerDetailActivityPresenter playerDetailActivityPresenter);

    void inject(PlayerDetailFragmentPresenter playerDetailFragmentPresenter);


    // The representation presenters each get members injection for their exact class only.
    void inject(RepreRosterFragmentPresenter repreRosterFragmentPresenter);

    void inject(RepresentationDetailActivityPresenter representationDetailActivityPresenter);

    void inject(RepresentationsFragmentPresenter representationsFragmentPresenter);


    // As with the league detail overload, passing a subclass here fills only the members visible
    // on this declared type.
    void inject(BaseLeaguesSearchFragmentPresenter baseLeaguesSearchFragmentPresenter);

    void inject(BasketFilterDialogPresenter basketFilterDialogPresenter);

    void inject(BasketsFragmentPresenter basketsFragmentPresenter);

    void inject(BracketRoundFragmentPresenter bracketRoundFragmentPresenter);

    void inject(LeagueTableOfResultsFragmentPresenter leagueTableOfResultsFragmentPresenter);

    void inject(ManualBasketTableOfResultsFragmentPresenter manualBasketTableOfResultsFragmentPresenter);

    void inject(ManualTableFilterDialogPresenter manualTableFilterDialogPresenter);

    // The results-screen presenters each have an exact-type overload. If one presenter class
    // extends another listed here, Java picks the most specific overload at compile time.
    void inject(MatchResultDetailActivityPresenter matchResultDetailActivityPresenter);

    void inject(MatchResultDetailFragmentPresenter matchResultDetailFragmentPresenter);

    void inject(PlayOffSeriesActivityPresenter playOffSeriesActivityPresenter);

    void inject(ResultsLeagueFragmentPresenter resultsLeagueFragmentPresenter);

    void inject(ResultsRepreFragmentPresenter resultsRepreFragmentPresenter);

    void inject(ResultsTeamFragmentPresenter resultsTeamFragmentPresenter);

    void inject(SeriesDetailFragmentPresenter seriesDetailFragmentPresenter);

    void inject(SeriesFragmentPresenter seriesFragmentPresenter);

    void inject(SuperStructureTableOfResultsFragmentPresenter superStructureTableOfResultsFragmentPresenter);

    void inject(TableFilterDialogPresenter tableFilterDialogPresenter);

    void inject(TeamTableOfResultsFragmentPresenter teamTableOfResultsFragmentPresenter);


    // Each report-screen presenter needs this overload before it is used, or its @Inject fields
    // are never set.
    void inject(HlasenkaActivityPresenter hlasenkaActivityPresenter);

    void inject(HlasenkaDetailFragmentPresenter hlasenkaDetailFragmentPresenter);

    void inject(HlasenkaMatchesFragmentPresenter hlasenkaMatchesFragmentPresenter);


    // The dialog and schedule presenters are injected the same way. Bindings scoped @Singleton
    // come from the parent component, while @PerPresenter ones live as long as the subcomponent
    // instance.
    void inject(ScheduleDateDialogPresenter scheduleDateDialogPresenter);

    void inject(ScheduleFragmentPresenter scheduleFragmentPresenter);

    void inject(SchedulePeriodFragmentPresenter schedulePeriodFragmentPresenter);

    void inject(ScheduleTeamFragmentPresenter scheduleTeamFragmentPresenter);


    // The search presenters each have a separate overload; neither shares members through a common
    // parameter type.
    void inject(PlayersFragmentPresenter playersFragmentPresenter);

    void inject(TeamsFragmentPresenter teamsFragmentPresenter);


    // Settings presenters follow the same exact-type injection.
    void inject(AboutAppFragmentPresenter aboutAppFragmentPresenter);

    void inject(NotificationsFragmentPresenter notificationsFragmentPresenter);

    void inject(SettingsFragmentPresenter settingsFragmentPresenter);


    // Stats presenters inject independently of one another.
    void inject(StatsFragmentPresenter statsFragmentPresenter);

    void inject(StatsSelectDialogPresenter statsSelectDialogPresenter);


    // Team presenters are the last group. A new presenter must get its own overload here, and any
    // type it injects must be bindable in PresenterModule or ApplicationModule, or Dagger fails at
    // compile time.
    void inject(TeamDetailActivityPresenter teamDetailActivityPresenter);

    void inject(TeamInfoActivityPresenter teamInfoActivityPresenter);

    void inject(TeamInfoFragmentPresenter teamInfoFragmentPresenter);

    void inject(TeamRosterFragmentPresenter teamRosterFragmentPresenter);

}
