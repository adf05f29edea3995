/*
 * Wraps the remote football-style API service held by FlorbalApiHelper and hands callers RxJava
 * Observables already shaped for the app's screens. Endpoints that take a request object get it
 * serialized to JSON with Gson and URL-encoded into one string parameter, while simpler endpoints
 * receive ids directly. Match data passes through transformers that flatten, group, sort and label
 * matches into one flat list of header and match items, with header text taken from Android string
 * resources through the Application instance. Basket endpoints chain two calls: first the active
 * round id for a division, then the query that needs it. Each method asks apiHelper for the
 * service at call time.
 */
package cz.valsaro.florbal.api;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.retrofit.florbal.FlorbalApiHelper;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.entity.stats.StatsFilter;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchHeader;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.request.arena.ArenasRequest;
import cz.valsaro.florbal.model.request.leagues.item.LeagueItemRequest;
import cz.valsaro.florbal.model.request.leagues.list.LeagueListRequest;
import cz.valsaro.florbal.model.request.players.list.PlayerListRequest;
import cz.valsaro.florbal.model.request.players.search.PlayerSearchRequest;
import cz.valsaro.florbal.model.request.players.teammates.TeammatesRequest;
import cz.valsaro.florbal.model.request.playoff.matches.SeriesMatchesRequest;
import cz.valsaro.florbal.model.request.playoff.superstructures.league.SuperStructuresRequest;
import cz.valsaro.florbal.model.request.playoff.superstructures.team.TeamSuperStructuresRequest;
import cz.valsaro.florbal.model.request.teams.list.TeamListRequest;
import cz.valsaro.florbal.model.request.teams.search.TeamSearchRequest;
import cz.valsaro.florbal.model.response.arena.ArenaResponse;
import cz.valsaro.florbal.model.response.basket.BasketResponse;
import cz.valsaro.florbal.model.response.basket.BasketRoundResponse;
import cz.valsaro.florbal.model.response.hlasenka.detail.HlasenkaDetailResponse;
import cz.valsaro.florbal.model.response.hlasenka.matches.HlasenkaMatchesResponse;
import cz.valsaro.florbal.model.response.leagues.DivisionResponse;
import cz.valsaro.florbal.model.response.leagues.LeaguePreviewResponse;
import cz.valsaro.florbal.model.response.match.MatchGroupResponse;
import cz.valsaro.florbal.model.response.match.MatchResponse;
import cz.valsaro.florbal.model.response.match.MatchRoundResponse;
import cz.valsaro.florbal.model.response.news.detail.ArticleDetail;
import cz.valsaro.florbal.model.response.news.detail.ArticleDetailResponse;
import cz.valsaro.florbal.model.response.news.list.NewsListResponse;
import cz.valsaro.florbal.model.response.online.events.OnlineEventResponse;
import cz.valsaro.florbal.model.response.online.events.OnlineEventsResponse;
import cz.valsaro.florbal.model.response.online.header.OnlineHeader;
import cz.valsaro.florbal.model.response.online.header.OnlineHeaderResponse;
import cz.valsaro.florbal.model.response.online.roster.OnlinePlayerLists;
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
import cz.valsaro.florbal.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dagger keeps one instance per scoping component, and the class has no mutable state apart from
 * the final helper reference.
 */
@Singleton
public class ApiServices {

    /**
     * Sole dependency; every request in this class goes through the service object it returns.
     */
    private final FlorbalApiHelper apiHelper;

    /**
     * Constructor injection, so ApiServices_Factory can build the class by passing in a provided
     * helper.
     */
    @Inject
    public ApiServices(FlorbalApiHelper apiHelper) {
        this.apiHelper = apiHelper;
    }

    /**
     * Returns a raw ObservableSource and declares Exception so it fits the RxJava Function lambda
     * used by getBasketTableOfResults' flatMap; the competition id goes first, then the round id
     * found upstream.
     */
    private ObservableSource basketTableOfResultsSource(Integer competitionId, Integer roundId) throws Exception {
        return apiHelper.getFlorbalApiServices().getBasketTableOfResults(competitionId, roundId);
    }

    /**
     * Raw-typed wrapper used by getBaskets' flatMap; it only forwards to basketsForDivision with
     * the division and the active round id.
     */
    private ObservableSource basketsSource(Integer divisionId, Integer roundId) throws Exception {
        return basketsForDivision(divisionId, roundId);
    }

    // Selects the division with the given id on the league, if the league offers it
    static LeaguePreviewResponse selectDivision(Integer divisionId, LeaguePreviewResponse response) throws Exception {
        // A null id leaves whatever division the response already holds untouched.
        if (divisionId != null) {
            // The probe carries only the id, so contains and indexOf find a stored division only
            // if DivisionResponse equality treats this probe as equal; the stored element, not the
            // probe, is then set, so the full division object is kept.
            DivisionResponse division = new DivisionResponse(divisionId);
            if (response.getDivisions().contains(division)) {
                int index = response.getDivisions().indexOf(division);
                response.setDivision((DivisionResponse) response.getDivisions().get(index));
            }
        }
        // When no division matches, the response comes back exactly as received.
        return response;
    }

    /**
     * Groups matches by their header label, orders the groups by the competitionOrder of each
     * group's first match, then expands each group into a header followed by its matches. Example:
     * a match labelled "X" with order 2 and an unlabelled match of competition "L", round 3, with
     * order 1 yield the "L" round header and match first, then "X". get(0) never fails because
     * groupBy only creates non-empty groups, and an empty source yields an empty list.
     */
    private List buildMatchItems(int matchType, List<MatchResponse> source) throws Exception {
        return Stream.of(source)
                .groupBy(this::matchGroupName)
                .sortBy(match -> match.getValue()
                                      .get(0)
                                      .getCompetitionOrder())
                .flatMap(groupedMatches -> buildGroupItems(matchType, groupedMatches))
                .collect(Collectors.toList());
    }

    /**
     * The header always comes first, then the group's matches in ascending matchDatetime; each
     * MatchItem carries the caller's matchType, which decides how the row is shown.
     */
    private Stream<BaseMatchItem> buildGroupItems(int matchType, Map.Entry<String, List<MatchResponse>> groupedMatches) {
        List<BaseMatchItem> groupList = new ArrayList<>();
        groupList.add(headerItem(groupedMatches.getKey()));
        groupList.addAll(Stream.of(groupedMatches.getValue())
                               .sorted((match, t1) -> match.getMatchDatetime()
                                                           .compareTo(t1.getMatchDatetime()))
                               .map(match -> new MatchItem(match, matchType))
                               .collect(Collectors.toList()));
        return Stream.of(groupList);
    }

    /**
     * Builds one shared label for a whole group, then lets each round produce its own items under
     * that label in round order; withPlayoffInfo is passed straight through to MatchRoundResponse.
     */
    private List getGroupRoundItems(boolean withPlayoffInfo, MatchGroupResponse groupedRounds) throws Exception {
        List<BaseMatchItem> rounds = new ArrayList<>();

        // With a superstructure name, the label combines competition and superstructure through
        // schedule_group_format; an empty or null name falls back to the competition name alone.
        String groupName = !TextUtils.isEmpty(groupedRounds.getSuperstructureName())
                ? formatString(R.string.schedule_group_format, groupedRounds.getCompetitionName(), groupedRounds.getSuperstructureName())
                : groupedRounds.getCompetitionName();

        for (MatchRoundResponse matchRoundResponse : groupedRounds.getRounds()) {
            rounds.addAll(matchRoundResponse.getAllRoundItems(groupName, withPlayoffInfo));
        }

        return rounds;
    }

    /**
     * Unlike buildMatchItems, every match gets its own header here, so two matches with the same
     * label each repeat that header.
     */
    private List<BaseMatchItem> getMatchItemsWithHeader(Integer matchType, MatchResponse matchResponse) throws Exception {
        // Match type 1 maps to item type 3 and anything else, null included, to 4; for example
        // getTeamResults passes 1 and gets type 3, getTeamSchedule passes null and gets type 4,
        // matching the types used for played and next matches.
        int type = (matchType != null && matchType == 1) ? 3 : 4;

        List<BaseMatchItem> items = new ArrayList<>();
        items.add(matchHeader(matchResponse));
        items.add(new MatchItem(matchResponse, type));

        return items;
    }

    /**
     * Flattens the leagues, expands each into its leaguesByDivision list, and gathers everything
     * back into one list; toList emits only after the upstream completes, and an empty upstream
     * list yields one empty list.
     */
    private ObservableTransformer<List<LeaguePreviewResponse>, List<LeaguePreviewResponse>> leaguePreviewTransformer() {
        return (responses) -> responses.flatMapIterable(list -> list)
                                       .map(LeaguePreviewResponse::leaguesByDivision)
                                       .flatMapIterable(list -> list)
                                       .toList()
                                       .toObservable();
    }

    /**
     * Used with compose; delegates to groupRoundItemsSource, whose raw ObservableSource fits the
     * transformer's return type.
     */
    private ObservableTransformer<List<MatchGroupResponse>, List<BaseMatchItem>> matchGroupTransformer(boolean withPlayoffInfo) {
        return (responses) -> groupRoundItemsSource(withPlayoffInfo, responses);
    }

    /**
     * Same pattern as matchGroupTransformer, but every match gets its own header through
     * matchItemsSource.
     */
    private ObservableTransformer<List<MatchResponse>, List<BaseMatchItem>> matchTransformer(Integer matchType) {
        return (matches) -> matchItemsSource(matchType, matches);
    }

    /**
     * A non-null representation category picks the national-team endpoint, which uses only the
     * category, sort and paging and ignores competitionType, team and competition.
     */
    private Observable<List<PlayerStatsResponse>> goalieStatsObservable(StatsFilter statsFilter, Integer competitionType, Integer page, Integer resultsPerPage) {
        if (statsFilter.getRepreCategoryId() == null) {
            return goalieStatsForFilter(statsFilter, competitionType, page, resultsPerPage);
        } else {
            return repreGoalieStats(statsFilter, page, resultsPerPage);
        }
    }

    /**
     * Player counterpart of goalieStatsObservable with the same branching on the representation
     * category.
     */
    private Observable<List<PlayerStatsResponse>> playerStatsObservable(StatsFilter statsFilter, Integer competitionType, Integer page, Integer resultsPerPage) {
        if (statsFilter.getRepreCategoryId() == null) {
            return playerStatsForFilter(statsFilter, competitionType, page, resultsPerPage);
        } else {
            return reprePlayerStats(statsFilter, page, resultsPerPage);
        }
    }

    /**
     * getApiSort yields a string resource id, and formatString with no arguments turns it into the
     * sort string the API expects.
     */
    private Observable<List<PlayerStatsResponse>> repreGoalieStats(StatsFilter statsFilter, Integer page, Integer resultsPerPage) {
        return apiHelper.getFlorbalApiServices().getGoalieRepreStats(statsFilter.getRepreCategoryId(), formatString(statsFilter.getStatsObject().getApiSort()), page, resultsPerPage);
    }

    private Observable<List<PlayerStatsResponse>> reprePlayerStats(StatsFilter statsFilter, Integer page, Integer resultsPerPage) {
        return apiHelper.getFlorbalApiServices().getPlayerRepreStats(statsFilter.getRepreCategoryId(), formatString(statsFilter.getStatsObject().getApiSort()), page, resultsPerPage);
    }

    /**
     * Sends team, competition, division and competition type together; the division is filtered
     * through statsDivisionId first.
     */
    private Observable<List<PlayerStatsResponse>> goalieStatsForFilter(StatsFilter statsFilter, Integer competitionType, Integer page, Integer resultsPerPage) {
        Integer divisionId = statsDivisionId(statsFilter, competitionType);

        return apiHelper.getFlorbalApiServices().getGoalieStats(
                statsFilter.getTeamId(),
                statsFilter.getCompetitionId(),
                divisionId,
                competitionType,
                formatString(statsFilter.getStatsObject().getApiSort()),
                page,
                resultsPerPage);
    }

    private Observable<List<PlayerStatsResponse>> playerStatsForFilter(StatsFilter statsFilter, Integer competitionType, Integer page, Integer resultsPerPage) {
        Integer divisionId = statsDivisionId(statsFilter, competitionType);

        return apiHelper.getFlorbalApiServices().getPlayerStats(
                statsFilter.getTeamId(),
                statsFilter.getCompetitionId(),
                divisionId,
                competitionType,
                formatString(statsFilter.getStatsObject().getApiSort()),
                page,
                resultsPerPage);
    }

    /**
     * Maps the active-round response to its id, which the two basket queries then use; if this
     * call emits nothing, the chained flatMap never runs and nothing is emitted.
     */
    private Observable<Integer> activeBasketRoundId(Integer divisionId) {
        return apiHelper.getFlorbalApiServices().getActiveBasketRound(divisionId)
                        .map(BasketRoundResponse::getRoundId);
    }

    /**
     * Takes the division id and the round id, in that order, unlike the table-of-results call,
     * which takes competition first.
     */
    private Observable<List<BasketResponse>> basketsForDivision(Integer divisionId, Integer roundId) {
        return apiHelper.getFlorbalApiServices().getBasketForDivision(divisionId, roundId);
    }

    @Nullable
    private Integer statsDivisionId(StatsFilter statsFilter, Integer competitionType) {
        Integer divisionId = statsFilter.getDivisionId();
        if (competitionType != null) {
            divisionId = null;
        }
        return divisionId;
    }

    /**
     * Serializes any request with a fresh Gson and URL-encodes the JSON as UTF-8 so it can travel
     * as one query string; on an encoding failure the error is logged and the empty string is
     * returned, but UTF-8 is a charset every Java platform must support.
     */
    private <T> String toEncodedJson(T request) {
        Gson gson = new Gson();
        String encodedRequest = "";
        try {
            encodedRequest = URLEncoder.encode(gson.toJson(request), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.d(ApiServices.class.getSimpleName(), e.getLocalizedMessage());
        }
        return encodedRequest;
    }

    /**
     * This label is the grouping key in buildMatchItems, so matches that share a label merge into
     * one group even across competitions.
     */
    private String matchGroupName(MatchResponse match) {
        if (TextUtils.isEmpty(match.getMatchLabel())) {
            // With no label, the header is built from results_round_format using the competition
            // name and round number.
            return formatString(R.string.results_round_format, match.getCompetitionName(), match.getRound());
        } else {
            return match.getMatchLabel();
        }
    }

    /**
     * Gives a single match the same header text it would get as a group key.
     */
    private BaseMatchItem matchHeader(MatchResponse matchResponse) {
        return headerItem(matchGroupName(matchResponse));
    }

    private BaseMatchItem headerItem(String label) {
        return new MatchHeader(label);
    }

    /**
     * Shared by the three getPlayerList overloads; only the serialized request differs, and all of
     * them hit the same players endpoint.
     */
    private <T> Observable<List<PlayerPreviewResponse>> searchPlayers(T playerRequest) {
        String encodedRequest = toEncodedJson(playerRequest);
        return apiHelper.getFlorbalApiServices().getPlayers(encodedRequest);
    }

    /**
     * Reads from the application's resources through the Application singleton; the boxed resId is
     * unboxed for getString, so a null id throws NullPointerException.
     */
    private String formatString(@StringRes Integer resId, Object... formatArgs) {
        return Application.getInstance().getString(resId, formatArgs);
    }

    /**
     * Shared by both getTeamList overloads, mirroring searchPlayers for the teams endpoint.
     */
    private <T> Observable<List<TeamPreviewResponse>> searchTeams(T teamRequest) {
        String encodedRequest = toEncodedJson(teamRequest);
        return apiHelper.getFlorbalApiServices().getTeams(encodedRequest);
    }

    /**
     * A null date is sent as a null string; a non-null one is formatted with the API date format.
     * The same matchType is sent to the endpoint and also picks the item type in
     * getMatchItemsWithHeader.
     */
    private Observable<List<BaseMatchItem>> teamScheduleItems(Integer id, Date date, Integer count, Integer offset, Integer matchType) {
        String formattedDate = date != null ? DateUtils.formatDateToStringFormat(date, DateUtils.formatDateAPI) : null;

        return apiHelper.getFlorbalApiServices().getTeamSchedule(id, formattedDate, count, offset, matchType)
                        .compose(matchTransformer(matchType));
    }

    /**
     * Lets a whole emitted list run through the grouping and sorting of buildMatchItems in one map
     * step, with a fixed item type.
     */
    private Function<List<MatchResponse>, List<BaseMatchItem>> matchItemMapper(int matchType) {
        return (results) -> buildMatchItems(matchType, results);
    }

    // Observable transformers

    private ObservableSource groupRoundItemsSource(boolean withPlayoffInfo, Observable<List<MatchGroupResponse>> source) {
        // Flattens the groups, turns each into its labelled round items, flattens again and
        // collects, so one combined list is emitted after the upstream completes.
        return source.flatMapIterable(list -> list)
                     .map((matches) -> getGroupRoundItems(withPlayoffInfo, matches))
                     .flatMapIterable(list -> list)
                     .toList()
                     .toObservable();
    }

    /**
     * Each match becomes a header plus an item; map(ArrayList::new) copies the collected list into
     * an ArrayList before it is emitted.
     */
    private ObservableSource matchItemsSource(Integer matchType, Observable<List<MatchResponse>> source) {
        return source.flatMapIterable(list -> list)
                     .map((match) -> getMatchItemsWithHeader(matchType, match))
                     .flatMapIterable(list -> list)
                     .toList()
                     .map(ArrayList::new)
                     .toObservable();
    }

    // Downloads

    public Observable<HlasenkaDetailResponse> downloadHlasenkaDetails(int eventId) {
        // Passes the event id straight through and returns the whole response unchanged.
        return apiHelper.getFlorbalApiServices().getHlasenkaDetail(eventId);
    }

    public Observable<HlasenkaMatchesResponse> downloadHlasenkaMatches(int eventId) {
        return apiHelper.getFlorbalApiServices().getHlasenkaMatches(eventId);
    }

    /**
     * Unwraps the response so callers receive only its events list.
     */
    public Observable<List<OnlineEventResponse>> downloadOnlineEvents(int eventId) {
        return apiHelper.getFlorbalApiServices().getOnlineEvents(eventId)
                        .map(OnlineEventsResponse::getEvents);
    }

    /**
     * Unwraps the header object from its response envelope.
     */
    public Observable<OnlineHeader> downloadOnlineHeader(int eventId) {
        return apiHelper.getFlorbalApiServices().getOnlineHeader(eventId)
                        .map(OnlineHeaderResponse::getHeader);
    }

    /**
     * Unwraps the players list from the roster response.
     */
    public Observable<OnlinePlayerLists> downloadOnlineRoster(int eventId) {
        return apiHelper.getFlorbalApiServices().getOnlineRoster(eventId)
                        .map(OnlineRosterResponse::getPlayersList);
    }

    public Observable<OnlineStatsResponse> downloadOnlineStats(int eventId) {
        return apiHelper.getFlorbalApiServices().getOnlineStats(eventId);
    }

    /**
     * GOALIE takes the goalie path and every other entity the player path; a null statsEntity
     * makes the switch throw NullPointerException.
     */
    public Observable<List<PlayerStatsResponse>> downloadStats(StatsFilter statsFilter, Integer competitionType, Integer page, Integer resultsPerPage) {
        switch (statsFilter.getStatsEntity()) {
        case GOALIE:
            return goalieStatsObservable(statsFilter, competitionType, page, resultsPerPage);
        default:
            return playerStatsObservable(statsFilter, competitionType, page, resultsPerPage);
        }
    }

    /**
     * Keeps only the first arena of the result; an empty list completes without emitting any item.
     */
    public Observable<ArenaResponse> getArena(ArenasRequest arenaRequest) {
        String encodedRequest = toEncodedJson(arenaRequest);
        return apiHelper.getFlorbalApiServices().getArenas(encodedRequest)
                        .flatMapIterable(list -> list)
                        .firstElement()
                        .toObservable();
    }

    public Observable<ArticleDetail> getArticleDetail(int articleId) {
        return apiHelper.getFlorbalApiServices().getArticleDetail(articleId)
                        .map(ArticleDetailResponse::getArticle);
    }

    /**
     * Two requests in sequence: the active round for the division is fetched first, then the table
     * for the competition in that round.
     */
    public Observable<List<TableRowResponse>> getBasketTableOfResults(Integer divisionId, Integer competitionId) {
        return activeBasketRoundId(divisionId)
                .flatMap(roundId -> basketTableOfResultsSource(competitionId, roundId));
    }

    /**
     * Same two-step chain as getBasketTableOfResults, querying the division's baskets for the
     * active round.
     */
    public Observable<List<BasketResponse>> getBaskets(Integer divisionId) {
        return activeBasketRoundId(divisionId)
                .flatMap(roundId -> basketsSource(divisionId, roundId));
    }

    public Observable<List<RoundResponse>> getBracketRoundList(Long seriesId) {
        return apiHelper.getFlorbalApiServices().getBracketRoundForId(seriesId);
    }

    public Observable<List<PlayerMatchResponse>> getGoalieMatches(Integer playerId, Integer division, Integer competitionId) {
        return apiHelper.getFlorbalApiServices().getGoalieMatches(playerId, division, competitionId);
    }

    public Observable<List<GoalieStatsDetailResponse>> getGoalieStats(Integer playerId) {
        return apiHelper.getFlorbalApiServices().getGoalieTables(playerId);
    }

    /**
     * Takes the first league returned and passes managingAuthorityId to selectDivision as the
     * division id; an empty result completes without emitting.
     */
    public Observable<LeaguePreviewResponse> getLeaguePreview(LeagueItemRequest leagueRequest, Integer managingAuthorityId) {
        String encodedLeagueRequest = toEncodedJson(leagueRequest);
        return apiHelper.getFlorbalApiServices().getLeagues(encodedLeagueRequest)
                        .flatMapIterable(list -> list)
                        .firstElement()
                        .map(league -> selectDivision(managingAuthorityId, league))
                        .toObservable();
    }

    /**
     * Each league is expanded by division through leaguePreviewTransformer before the combined
     * list is emitted.
     */
    public Observable<List<LeaguePreviewResponse>> getLeaguesList(LeagueListRequest leagueListRequest) {
        String encodedMatchRequest = toEncodedJson(leagueListRequest);
        return apiHelper.getFlorbalApiServices().getLeagues(encodedMatchRequest)
                        .compose(leaguePreviewTransformer());
    }

    /**
     * A null filter sends null type and type detail; otherwise both come from the filter. Each
     * article is wrapped in an ArticlePreview and the list is emitted once the upstream completes.
     */
    public Observable<List<ArticlePreview>> getListOfNews(int pageIndex, int page, NewsFilter newsFilter) {
        String type = null;
        String typeDetail = null;
        if (newsFilter != null) {
            type = newsFilter.getFilterType().getType();
            typeDetail = newsFilter.getFilterValue();
        }

        return apiHelper.getFlorbalApiServices().getListOfNews(pageIndex, page, type, typeDetail)
                        .map(NewsListResponse::getArticles)
                        .flatMapIterable(list -> list)
                        .map(ArticlePreview::new)
                        .toList()
                        .toObservable();
    }

    /**
     * Wraps each match with the single-argument MatchItem constructor, with no grouping or
     * headers, unlike the other match lists.
     */
    public Observable<List<MatchItem>> getLiveRepreMatches() {
        return apiHelper.getFlorbalApiServices().getLiveRepreMatches()
                        .map(matchResponses -> Stream.of(matchResponses)
                                                     .map(MatchItem::new)
                                                     .toList());
    }

    public Observable<List<ManagingAuthorityPreviewResponse>> getManagingAuthorities() {
        return apiHelper.getFlorbalApiServices().getManagingAuthorities();
    }

    public Observable<List<TableRowResponse>> getManualBasketTableOfResults(Integer competitionId, Integer divisionId) {
        return apiHelper.getFlorbalApiServices().getManualBasketTableOfResults(competitionId, divisionId);
    }

    /**
     * Uses the same division expansion as getLeaguesList and getRegionalLeagues.
     */
    public Observable<List<LeaguePreviewResponse>> getNationalLeagues() {
        return apiHelper.getFlorbalApiServices().getNationalLeagues()
                        .compose(leaguePreviewTransformer());
    }

    /**
     * Upcoming matches are grouped and shown with item type 4.
     */
    public Observable<List<BaseMatchItem>> getNextMatches() {
        return apiHelper.getFlorbalApiServices().getNextMatches()
                        .map(matchItemMapper(4));
    }

    /**
     * Played matches use item type 3, the same as running matches.
     */
    public Observable<List<BaseMatchItem>> getPlayedMatches() {
        return apiHelper.getFlorbalApiServices().getPlayedMatches()
                        .map(matchItemMapper(3));
    }

    public Observable<PlayerPreviewResponse> getPlayer(Integer playerId) {
        return apiHelper.getFlorbalApiServices().getPlayer(playerId);
    }

    public Observable<List<PlayerPreviewResponse>> getPlayerList(PlayerListRequest playerListRequest) {
        return searchPlayers(playerListRequest);
    }

    public Observable<List<PlayerMatchResponse>> getPlayerMatches(Integer playerId, Integer division, Integer competitionId) {
        return apiHelper.getFlorbalApiServices().getPlayerMatches(playerId, division, competitionId);
    }

    public Observable<List<PlayerStatsDetailResponse>> getPlayerStats(Integer playerId) {
        return apiHelper.getFlorbalApiServices().getPlayerTables(playerId);
    }

    public Observable<List<LeaguePreviewResponse>> getRegionalLeagues(int regionId) {
        return apiHelper.getFlorbalApiServices().getRegionalLeagues(regionId)
                        .compose(leaguePreviewTransformer());
    }

    public Observable<List<ManagingAuthorityPreviewResponse>> getRegions() {
        return apiHelper.getFlorbalApiServices().getRegions();
    }

    /**
     * Includes playoff info in the round items, as getResults does.
     */
    public Observable<List<BaseMatchItem>> getRepreResults(Integer week, Integer competitionId, int repreClassId) {
        return apiHelper.getFlorbalApiServices().getRepreResults(week, competitionId, repreClassId)
                        .compose(matchGroupTransformer(true));
    }

    public Observable<TeamPreviewResponse> getRepreTeam(Integer teamId) {
        return apiHelper.getFlorbalApiServices().getRepreTeam(teamId);
    }

    /**
     * Both ids come from the wrapped league response; a null leaguePreview throws before any
     * request is made.
     */
    public Observable<List<BaseMatchItem>> getResults(LeaguePreview leaguePreview, Integer week) {
        return apiHelper.getFlorbalApiServices()
                        .getResults(leaguePreview.getLeaguePreviewResponse().getCompetitionId(), leaguePreview.getLeaguePreviewResponse().getDivisionId(), week)
                        .compose(matchGroupTransformer(true));
    }

    /**
     * Running matches share item type 3 with played matches.
     */
    public Observable<List<BaseMatchItem>> getRunningMatches() {
        return apiHelper.getFlorbalApiServices().getRunningMatches()
                        .map(matchItemMapper(3));
    }

    /**
     * Both dates are formatted with the API date format, and every filter field is passed through;
     * unlike results, the items omit playoff info.
     */
    public Observable<List<BaseMatchItem>> getSchedule(ScheduleFilter scheduleFilter, Date from, Date to) {
        String fromParam = DateUtils.formatDateToStringFormat(from, DateUtils.formatDateAPI);
        String toParam = DateUtils.formatDateToStringFormat(to, DateUtils.formatDateAPI);

        return apiHelper.getFlorbalApiServices().getSchedule(
                fromParam,
                toParam,
                scheduleFilter.getFilterRequest().getCompetitionId(),
                scheduleFilter.getFilterRequest().getDivisionId(),
                scheduleFilter.getFilterRequest().getCompetitionTypeId(),
                scheduleFilter.getFilterRequest().getCategoryId(),
                scheduleFilter.getFilterRequest().getCompetitionRepresentative(),
                scheduleFilter.getFilterRequest().getManagingAuthorityId(),
                scheduleFilter.getFilterRequest().getTeamId())
                        .compose(matchGroupTransformer(false));
    }

    /**
     * Same query parameters as getSchedule, but the calendar response is returned without any
     * transformation.
     */
    public Observable<List<ScheduleCalendarResponse>> getScheduleCalendar(ScheduleFilter scheduleFilter, Date from, Date to) {
        String fromParam = DateUtils.formatDateToStringFormat(from, DateUtils.formatDateAPI);
        String toParam = DateUtils.formatDateToStringFormat(to, DateUtils.formatDateAPI);

        return apiHelper.getFlorbalApiServices().getScheduleCalendar(
                fromParam,
                toParam,
                scheduleFilter.getFilterRequest().getCompetitionId(),
                scheduleFilter.getFilterRequest().getDivisionId(),
                scheduleFilter.getFilterRequest().getCompetitionTypeId(),
                scheduleFilter.getFilterRequest().getCategoryId(),
                scheduleFilter.getFilterRequest().getCompetitionRepresentative(),
                scheduleFilter.getFilterRequest().getManagingAuthorityId(),
                scheduleFilter.getFilterRequest().getTeamId());
    }

    public Observable<List<SeriesGroupResponse>> getSeries(Integer superstructureId) {
        return apiHelper.getFlorbalApiServices().getSeries(superstructureId);
    }

    /**
     * Returns raw match responses; the caller does any grouping.
     */
    public Observable<List<MatchResponse>> getSeriesMatches(SeriesMatchesRequest seriesMatchesRequest) {
        String encodedMatchRequest = toEncodedJson(seriesMatchesRequest);
        return apiHelper.getFlorbalApiServices().getMatches(encodedMatchRequest);
    }

    public Observable<List<SuperStructuresResponse>> getSuperStructures(SuperStructuresRequest superStructuresRequest) {
        String encodedSuperstructuresRequest = toEncodedJson(superStructuresRequest);
        return apiHelper.getFlorbalApiServices().getLeagueSuperstructures(encodedSuperstructuresRequest);
    }

    /**
     * A null division is passed through as is.
     */
    public Observable<List<TableRowResponse>> getTableOfResults(Integer competitionId, @Nullable Integer divisionId, Integer competitionType) {
        return apiHelper.getFlorbalApiServices().getTableOfResults(competitionId, divisionId, competitionType);
    }

    public Observable<TeamPreviewResponse> getTeam(Integer teamId) {
        return apiHelper.getFlorbalApiServices().getTeam(teamId);
    }

    public Observable<List<TeamPreviewResponse>> getTeamList(TeamListRequest teamListRequest) {
        return searchTeams(teamListRequest);
    }

    /**
     * Sends no date and match type 1, so items get type 3; competitionId is passed in the position
     * teamScheduleItems names offset.
     */
    public Observable<List<BaseMatchItem>> getTeamResults(Integer teamId, Integer competitionId, Integer count) {
        return teamScheduleItems(teamId, null, count, competitionId, 1);
    }

    /**
     * A null match type sends no type to the endpoint and produces item type 4.
     */
    public Observable<List<BaseMatchItem>> getTeamSchedule(Integer teamId, Date from, Integer count, Integer competitionId) {
        return teamScheduleItems(teamId, from, count, competitionId, null);
    }

    /**
     * Uses the same superstructures endpoint as getSuperStructures; only the serialized request
     * differs.
     */
    public Observable<List<SuperStructuresResponse>> getTeamSuperStructures(TeamSuperStructuresRequest superStructuresRequest) {
        String encodedTeamSuperstructuresRequest = toEncodedJson(superStructuresRequest);
        return apiHelper.getFlorbalApiServices().getLeagueSuperstructures(encodedTeamSuperstructuresRequest);
    }

    public Observable<List<PlayerPreviewResponse>> getPlayerList(PlayerSearchRequest playerSearchRequest) {
        return searchPlayers(playerSearchRequest);
    }

    public Observable<List<TeamPreviewResponse>> getTeamList(TeamSearchRequest teamSearchRequest) {
        return searchTeams(teamSearchRequest);
    }

    public Observable<List<PlayerPreviewResponse>> getPlayerList(TeammatesRequest teammatesRequest) {
        return searchPlayers(teammatesRequest);
    }
}
