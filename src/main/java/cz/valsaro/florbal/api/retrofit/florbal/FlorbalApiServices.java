/*
 * Declares the Retrofit contract for the backend: each method maps one GET endpoint, relative to
 * the Retrofit base URL, to an RxJava 2 Observable of a parsed response model, and the request
 * goes out when that Observable is subscribed. The interface constants name the query and path
 * parameters, so that the placeholders in @GET paths and the @Path annotations stay in step. Boxed
 * Integer query parameters left null are dropped from the URL, which is how callers skip optional
 * filters such as division or superstructure. Primitive int parameters are always sent. Filter
 * strings are marked encoded, so callers must pass text that is already URL-encoded.
 */
package cz.valsaro.florbal.api.retrofit.florbal;

import androidx.annotation.Nullable;

import cz.valsaro.florbal.model.response.arena.ArenaResponse;
import cz.valsaro.florbal.model.response.basket.BasketResponse;
import cz.valsaro.florbal.model.response.basket.BasketRoundResponse;
import cz.valsaro.florbal.model.response.hlasenka.detail.HlasenkaDetailResponse;
import cz.valsaro.florbal.model.response.hlasenka.matches.HlasenkaMatchesResponse;
import cz.valsaro.florbal.model.response.leagues.LeaguePreviewResponse;
import cz.valsaro.florbal.model.response.match.MatchGroupResponse;
import cz.valsaro.florbal.model.response.match.MatchResponse;
import cz.valsaro.florbal.model.response.news.detail.ArticleDetailResponse;
import cz.valsaro.florbal.model.response.news.list.NewsListResponse;
import cz.valsaro.florbal.model.response.online.events.OnlineEventsResponse;
import cz.valsaro.florbal.model.response.online.header.OnlineHeaderResponse;
import cz.valsaro.florbal.model.response.online.roster.OnlineRosterResponse;
import cz.valsaro.florbal.model.response.online.stats.OnlineStatsResponse;
import cz.valsaro.florbal.model.response.players.PlayerMatchResponse;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.model.response.players.stats.goalie.GoalieStatsDetailResponse;
import cz.valsaro.florbal.model.response.players.stats.player.PlayerStatsDetailResponse;
import cz.valsaro.florbal.model.response.playoff.series.SeriesGroupResponse;
import cz.valsaro.florbal.model.response.playoff.superstructures.SuperStructuresResponse;
import cz.valsaro.florbal.model.response.regions.ManagingAuthorityPreviewResponse;
import cz.valsaro.florbal.model.response.round.RoundResponse;
import cz.valsaro.florbal.model.response.schedule.ScheduleCalendarResponse;
import cz.valsaro.florbal.model.response.stats.PlayerStatsResponse;
import cz.valsaro.florbal.model.response.tableofresults.TableRowResponse;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface of Retrofit FlorbalApiServices
 * Contains all GET request methods
 */
public interface FlorbalApiServices {

    //QUERY PARAMETERS
    String TEAM_ID = "team_id";
    String DIVISION_ID = "division_id";
    String PLAYER_ID = "player_id";
    String TOURNAMENT_ID = "tournament_id";

    String ONLINE_MATCH_RECORD_ID = "match_record_id";

    String CATEGORY_ID = "category_id";

    String TEAM_ID_PATH = "{team_id}";
    /**
     * Placeholder used only by getActiveBasketRound.
     */
    String DIVISION_ID_PATH = "{division_id}";
    String PLAYER_ID_PATH = "{player_id}";
    /**
     * Placeholder shared by getHlasenkaDetail and getHlasenkaMatches; both take a primitive int,
     * so a value is always present.
     */
    String TOURNAMENT_ID_PATH = "{tournament_id}";
    /**
     * Placeholder shared by the header, events, players and points calls under onlines/.
     */
    String ONLINE_MATCH_RECORD_ID_PATH = "{match_record_id}";

    /**
     * Placeholder used only by getRepreTeam, which takes a primitive int category id.
     */
    String CATEGORY_ID_PATH = "{category_id}";

    //**********************************************************************************************//
    //************************************ BASKETS *************************************************//
    //**********************************************************************************************//

    /**
     * @param divisionId DIVISION ID
     * @param roundId ROUND ID
     * @return List<BasketResponse>
     */
    @GET("basket_team_tables/baskets")
    Observable<List<BasketResponse>> getBasketForDivision(@Query(DIVISION_ID) Integer divisionId,
                                                          @Query("round_id") Integer roundId);


    /**
     * @param divisionId DIVISION ID
     * @return BasketRoundResponse
     */
    @GET("basket_competition_rounds/active/" + DIVISION_ID_PATH)
    Observable<BasketRoundResponse> getActiveBasketRound(@Path(DIVISION_ID) Integer divisionId);


    //**********************************************************************************************//
    //******************************* ARTICLES + ARTICLE GALLERY ***********************************//
    //**********************************************************************************************//

    /**
     * @param id ID
     * @return ArticleDetailResponse
     */
    @GET("news/detail")
    Observable<ArticleDetailResponse> getArticleDetail(@Query("id") int id);


    //**********************************************************************************************//
    //************************************ BASKET TABLES *******************************************//
    //**********************************************************************************************//

    /**
     * @param competitionId COMPETITION ID
     * @param roundId ROUND ID
     * @return List<TableRowResponse>
     */
    @GET("basket_competition_tables/competition")
    Observable<List<TableRowResponse>> getBasketTableOfResults(@Query("competition_id")
                                                                       Integer competitionId,
                                                               @Query("round_id") Integer roundId);

    /**
     * Reads a basket's table from the team_tables resource rather than basket_competition_tables,
     * keyed by division and basket number. Either argument left null is omitted, so the request
     * then simply lacks that key instead of sending an empty value.
     */
    @GET("team_tables/basket_tables")
    Observable<List<TableRowResponse>> getManualBasketTableOfResults(@Query(DIVISION_ID) Integer divisionId,
                                                                     @Query("basket_number") Integer basketNumber);


    //**********************************************************************************************//
    //************************************ HLASENKA ************************************************//
    //**********************************************************************************************//

    /**
     * @param tournamentId TOURNAMENT ID
     * @return HlasenkaDetailResponse
     */
    @GET("reports/info/" + TOURNAMENT_ID_PATH)
    Observable<HlasenkaDetailResponse> getHlasenkaDetail(@Path(TOURNAMENT_ID) int tournamentId);


    //**********************************************************************************************//
    //************************************ HLASENKA ************************************************//
    //**********************************************************************************************//

    /**
     * @param tournamentId TOURNAMENT ID
     * @return HlasenkaMatchesResponse
     */
    @GET("reports/matches/" + TOURNAMENT_ID_PATH)
    Observable<HlasenkaMatchesResponse> getHlasenkaMatches(@Path(TOURNAMENT_ID)
                                                                   int tournamentId);


    //**********************************************************************************************//
    //************************************ BRACKET *************************************************//
    //**********************************************************************************************//

    /**
     * @param roundId ROUND ID
     * @return List<RoundResponse>
     */
    @GET("bracket_competition_groups/round/{round_id}")
    Observable<List<RoundResponse>> getBracketRoundForId(@Path("round_id") Long roundId);


    //**********************************************************************************************//
    //************************************ LEAGUES *************************************************//
    //**********************************************************************************************//

    /**
     * @return List<LeaguePreviewResponse>
     */
    @GET("competitions/national")
    Observable<List<LeaguePreviewResponse>> getNationalLeagues();

    /**
     * The managing authority id is a primitive int, so it is always sent; this method has no form
     * that omits it.
     */
    @GET("competitions/regional")
    Observable<List<LeaguePreviewResponse>> getRegionalLeagues(@Query("managing_authority_id")
                                                                       int managingAuthorityId);

    /**
     * Takes no parameters and returns the same model type as getManagingAuthorities, which calls
     * the unfiltered managing_authorities path instead of its regional sub-path.
     */
    @GET("managing_authorities/regional")
    Observable<List<ManagingAuthorityPreviewResponse>> getRegions();

    /**
     * Because encoded = true, Retrofit inserts the filter text verbatim without percent-encoding
     * it. The caller must escape reserved characters itself: a raw value "a&b" would go out as
     * filter=a&b, which the server reads as filter=a plus a separate key b. A null filter omits
     * the parameter.
     */
    @GET("superstructures")
    Observable<List<SuperStructuresResponse>> getLeagueSuperstructures(@Query(value = "filter", encoded = true)
                                                                               String filter);

    /**
     * A null superstructureId drops the only query parameter, so the request becomes plain
     * series/results.
     */
    @GET("series/results")
    Observable<List<SeriesGroupResponse>> getSeries(@Query("superstructure_id")
                                                            Integer superstructureId);

    /**
     * Same verbatim filter handling as getLeagueSuperstructures: the caller supplies an
     * already-encoded value.
     */
    @GET("arenas")
    Observable<List<ArenaResponse>> getArenas(@Query(value = "filter", encoded = true)
                                                      String filter);

    /**
     * Returns the same LeaguePreviewResponse model as the national and regional calls, selected
     * from competitions/actual_season through a verbatim-encoded filter.
     */
    @GET("competitions/actual_season")
    Observable<List<LeaguePreviewResponse>> getLeagues(@Query(value = "filter", encoded = true)
                                                               String filter);

    //**********************************************************************************************//
    //************************************ MANAGING AUTHORITIES ************************************//
    //**********************************************************************************************//

    /**
     * @return List<ManagingAuthorityPreviewResponse>
     */
    @GET("managing_authorities")
    Observable<List<ManagingAuthorityPreviewResponse>> getManagingAuthorities();


    //**********************************************************************************************//
    //************************************ MATCH RESULTS *******************************************//
    //**********************************************************************************************//
    @GET("schedules/matches_next")
    Observable<List<MatchResponse>> getNextMatches();

    @GET("schedules/matches_running")
    Observable<List<MatchResponse>> getRunningMatches();

    /**
     * Retrofit keeps the static query string from the annotation, so this requests
     * schedules/matches_running?repre=1: the same path as getRunningMatches plus that fixed flag.
     */
    @GET("schedules/matches_running?repre=1")
    Observable<List<MatchResponse>> getLiveRepreMatches();

    /**
     * Takes no parameters and, like the next and running calls, returns a flat list of
     * MatchResponse rather than grouped results.
     */
    @GET("schedules/matches_played")
    Observable<List<MatchResponse>> getPlayedMatches();

    @GET("schedules/results")
    Observable<List<MatchGroupResponse>> getResults(@Query(value = "competition_id")
                                                            Integer competitionId,
                                                    @Query(value = "division_id")
                                                    @Nullable Integer divisionId,
                                                    @Query(value = "round")
                                                            Integer round);

    /**
     * Takes limit before offset, while getPlayerMatches, getGoalieMatches and getTeamSchedule take
     * offset before limit. Since arguments are positional, swapping them silently asks for a
     * different page, for example a page size of 20 starting at 0 instead of a page size of 0
     * starting at 20.
     */
    @GET("schedules/results_repre")
    Observable<List<MatchGroupResponse>> getRepreResults(@Query(value = "category_id")
                                                                 Integer categoryId,
                                                         @Query(value = "limit") Integer limit,
                                                         @Query(value = "offset") Integer offset);

    /**
     * Returns a flat MatchResponse list selected by a verbatim-encoded filter, unlike getResults
     * and getSchedule, which return MatchGroupResponse groups.
     */
    @GET("schedules")
    Observable<List<MatchResponse>> getMatches(@Query(value = "filter", encoded = true) String filter);

    //**********************************************************************************************//
    //************************************ NEWS ****************************************************//
    //**********************************************************************************************//
    @GET("news/list")
    Observable<NewsListResponse> getListOfNews(@Query("limit") int limit,
                                               @Query("offset") int offset,
                                               @Query("filter_type") String filterType,
                                               @Query("filter_value") String filterValue);

    //**********************************************************************************************//
    //************************************ ONLINE **************************************************//
    //**********************************************************************************************//

    /**
     * @param matchRecordId MATCH RECORD ID
     * @return OnlineHeaderResponse
     */
    @GET("onlines/header/" + ONLINE_MATCH_RECORD_ID_PATH)
    Observable<OnlineHeaderResponse> getOnlineHeader(@Path(ONLINE_MATCH_RECORD_ID)
                                                             int matchRecordId);


    /**
     * @param matchRecordId MATCH RECORD ID
     * @return OnlineEventsResponse
     */
    @GET("onlines/events/" + ONLINE_MATCH_RECORD_ID_PATH)
    Observable<OnlineEventsResponse> getOnlineEvents(@Path(ONLINE_MATCH_RECORD_ID)
                                                             int matchRecordId);


    /**
     * @param matchRecordId MATCH RECORD ID
     * @return OnlineRosterResponse
     */
    @GET("onlines/players/" + ONLINE_MATCH_RECORD_ID_PATH)
    Observable<OnlineRosterResponse> getOnlineRoster(@Path(ONLINE_MATCH_RECORD_ID)
                                                             int matchRecordId);


    /**
     * @param matchRecordId MATCH RECORD ID
     * @return OnlineStatsResponse
     */
    @GET("onlines/points/" + ONLINE_MATCH_RECORD_ID_PATH)
    Observable<OnlineStatsResponse> getOnlineStats(@Path(ONLINE_MATCH_RECORD_ID)
                                                           int matchRecordId);

    //**********************************************************************************************//
    //************************************ PLAYER STATS ********************************************//
    //**********************************************************************************************//

    /**
     * @param teamId         TEAM ID
     * @param competitionId  COMPETITION ID
     * @param divisionId     DIVISION ID
     * @param superStructure SUPER STRUCTURE ID
     * @param sortBy         SORT BY
     * @param limit          LIMIT
     * @param offset         OFFSET
     * @return List<PlayerStatsResponse>
     */
    @GET("goalie_tables/tables")
    Observable<List<PlayerStatsResponse>> getGoalieStats(@Query(TEAM_ID) Integer teamId,
                                                         @Query("competition_id")
                                                                 Integer competitionId,
                                                         @Query(DIVISION_ID)
                                                         @Nullable Integer divisionId,
                                                         @Query("superstructure_id")
                                                         @Nullable Integer superStructure,
                                                         @Query("sort_by") String sortBy,
                                                         @Query("limit") Integer limit,
                                                         @Query("offset") Integer offset);


    /**
     * @param playerId PLAYER ID
     * @return List<GoalieStatsDetailResponse>
     */
    @GET("goalie_tables/tables_single")
    Observable<List<GoalieStatsDetailResponse>> getGoalieTables(@Query(PLAYER_ID)
                                                                        Integer playerId);


    /**
     * @param playerId PLAYER ID
     * @param offset OFFSET
     * @param limit LIMIT
     * @return List<PlayerMatchResponse>
     */
    @GET("goalie_match_stats/single_player")
    Observable<List<PlayerMatchResponse>> getGoalieMatches(@Query(PLAYER_ID) Integer playerId,
                                                           @Query("offset") Integer offset,
                                                           @Query("limit") Integer limit);

    /**
     * Has the same parameters, order and response model as getGoalieStats but reads player_tables.
     * Any null id is omitted from the query, and sortBy, limit and offset are passed through as
     * given for sorting and paging.
     */
    @GET("player_tables/tables")
    Observable<List<PlayerStatsResponse>> getPlayerStats(@Query(TEAM_ID) Integer teamId,
                                                         @Query("competition_id")
                                                                 Integer competitionId,
                                                         @Query(DIVISION_ID)
                                                         @Nullable Integer divisionId,
                                                         @Query("superstructure_id")
                                                         @Nullable Integer superStructure,
                                                         @Query("sort_by") String sortBy,
                                                         @Query("limit") Integer limit,
                                                         @Query("offset") Integer offset);


    /**
     * @param playerId PLAYER ID
     * @return List<PlayerStatsDetailResponse>
     */
    @GET("player_tables/tables_single")
    Observable<List<PlayerStatsDetailResponse>> getPlayerTables(@Query(PLAYER_ID) Integer playerId);


    /**
     * @param playerId PLAYER ID
     * @param offset OFFSET
     * @param limit LIMIT
     * @return List<PlayerMatchResponse>
     */
    @GET("player_match_stats/single_player")
    Observable<List<PlayerMatchResponse>> getPlayerMatches(@Query(PLAYER_ID) Integer playerId,
                                                           @Query("offset") Integer offset,
                                                           @Query("limit") Integer limit);

    //**********************************************************************************************//
    //************************************ REPRESENTATION ******************************************//
    //**********************************************************************************************//

    /**
     * @param categoryId CATEGORY ID
     * @param sortBy SORT BY
     * @param limit LIMIT
     * @param offset OFFSET
     * @return List<PlayerStatsResponse>
     */
    @GET("goalie_tables_repres/tables")
    Observable<List<PlayerStatsResponse>> getGoalieRepreStats(@Query(CATEGORY_ID)
                                                                      Integer categoryId,
                                                              @Query("sort_by") String sortBy,
                                                              @Query("limit") Integer limit,
                                                              @Query("offset") Integer offset);


    /**
     * @param categoryId CATEGORY ID
     * @param sortBy SORT BY
     * @param limit LIMIT
     * @param offset OFFSET
     * @return List<PlayerStatsResponse>
     */
    @GET("player_tables_repres/tables")
    Observable<List<PlayerStatsResponse>> getPlayerRepreStats(@Query(CATEGORY_ID)
                                                                      Integer categoryId,
                                                              @Query("sort_by") String sortBy,
                                                              @Query("limit") Integer limit,
                                                              @Query("offset") Integer offset);


    /**
     * @param categoryId CATEGORY ID
     * @return TeamPreviewResponse
     */
    @GET("teams/repre/" + CATEGORY_ID_PATH)
    Observable<TeamPreviewResponse> getRepreTeam(@Path(CATEGORY_ID) int categoryId);


    //**********************************************************************************************//
    //************************************ PLAYER **************************************************//
    //**********************************************************************************************//

    /**
     *
     * @param playerId PLAYER ID
     * @return PlayerPreviewResponse
     */
    @GET("players/" + PLAYER_ID_PATH)
    Observable<PlayerPreviewResponse> getPlayer(@Path(PLAYER_ID) Integer playerId);

    /**
     * Searches the players collection with a verbatim-encoded filter; getPlayer uses the same base
     * path with the id as an extra path segment and returns a single model instead of a list.
     */
    @GET("players")
    Observable<List<PlayerPreviewResponse>> getPlayers(@Query(value = "filter", encoded = true)
                                                               String filter);

    //**********************************************************************************************//
    //************************************ RESULTS / SCHEDULE **************************************//
    //**********************************************************************************************//

    @GET("schedules/programs")
    Observable<List<MatchGroupResponse>> getSchedule(@Query("match_date_from") String dateFrom,
                                                     @Query("match_date_to") String dateTo,
                                                     @Query("competition_id")
                                                             Integer competitionId,
                                                     @Query("division_id")
                                                     @Nullable
                                                             Integer divisionId,
                                                     @Query("competition_type_id")
                                                             Integer competitionType,
                                                     @Query("category_id") Integer categoryId,
                                                     @Query(
                                                             "competition_representative")
                                                             Integer repre,
                                                     @Query("managing_authority_id")
                                                             Integer regionId,
                                                     @Query(TEAM_ID) Integer teamId);

    /**
     * Takes the same nine query parameters in the same order as getSchedule, so one argument list
     * can be passed to either, but it returns ScheduleCalendarResponse items. As in getSchedule,
     * the Java names repre and regionId are sent under the keys competition_representative and
     * managing_authority_id. The date strings go out exactly as given, with no formatting by
     * Retrofit, and null ones are omitted.
     */
    @GET("schedules/calendar")
    Observable<List<ScheduleCalendarResponse>> getScheduleCalendar(@Query("match_date_from")
                                                                           String dateFrom,
                                                                   @Query("match_date_to")
                                                                           String dateTo,
                                                                   @Query("competition_id")
                                                                           Integer competitionId,
                                                                   @Query("division_id")
                                                                   @Nullable
                                                                           Integer divisionId,
                                                                   @Query("competition_type_id")
                                                                           Integer competitionType,
                                                                   @Query("category_id")
                                                                           Integer categoryId,
                                                                   @Query(
                                                                           "competition_representative")
                                                                           Integer repre,
                                                                   @Query(
                                                                           "managing_authority_id")
                                                                           Integer regionId,
                                                                   @Query(TEAM_ID) Integer teamId);

    /**
     * Sends only a lower date bound (match_date_from), with no upper bound, and takes offset
     * before limit. The results value is passed through as an Integer, and any null argument is
     * left out of the query.
     */
    @GET("schedules/team")
    Observable<List<MatchResponse>> getTeamSchedule(@Query(TEAM_ID) Integer teamId,
                                                    @Query("match_date_from") String date,
                                                    @Query("offset") Integer offset,
                                                    @Query("limit") Integer limit,
                                                    @Query("results") Integer results);


    //**********************************************************************************************//
    //************************************ TABLE OF RESULTS ****************************************//
    //**********************************************************************************************//

    /**
     * @param competitionId COMPETITION ID
     * @param divisionId DIVISION ID
     * @param superStructureId SUPER STRUCTURE ID
     * @return List<TableRowResponse>
     */
    @GET("team_tables/competition")
    Observable<List<TableRowResponse>> getTableOfResults(@Query("competition_id") Integer competitionId,
                                                         @Query("division_id") @Nullable Integer divisionId,
                                                         @Query("superstructure_id") @Nullable Integer superStructureId);



    //**********************************************************************************************//
    //************************************ TEAMS ***************************************************//
    //**********************************************************************************************//

    /**
     *
     * @param teamId ID TEAM
     * @return TeamPreviewResponse
     */
    @GET("teams/" + TEAM_ID_PATH)
    Observable<TeamPreviewResponse> getTeam(@Path(TEAM_ID) Integer teamId);


    /**
     * Lists teams from teams/actual_season with a verbatim-encoded filter. By contrast, getTeam
     * puts a boxed Integer into the path, which Retrofit rejects when it is null instead of
     * omitting it.
     */
    @GET("teams/actual_season")
    Observable<List<TeamPreviewResponse>> getTeams(@Query(value = "filter", encoded = true)
                                                           String filter);

}
