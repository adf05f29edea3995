/*
 * Turns results data from ApiServices into flat lists of recycler rows for the results screens:
 * round and basket groups, tables of results, and playoff series with their matches. Each download
 * flattens the server's list, maps every element to a row item, and gathers everything back with
 * toList, so one list is emitted only after the source completes. Group, basket and series lists
 * put a header row before each group's rows, while a table gets a single header for the whole
 * list. Table-filter defaults are built locally and ordered by a comparator. Team-based calls
 * first fetch the team so its league type can choose between basket and ordinary tables.
 */
package cz.valsaro.florbal.manager.data;

import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.results.RoundItemComparator;
import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.model.entity.results.TableItemComparator;
import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.recycler.results.basket.BaseRoundItem;
import cz.valsaro.florbal.model.recycler.results.basket.RoundHeaderItem;
import cz.valsaro.florbal.model.recycler.results.basket.RoundItem;
import cz.valsaro.florbal.model.recycler.results.playoff.BaseSeriesItem;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesHeader;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;
import cz.valsaro.florbal.model.recycler.results.table.TableResultItem;
import cz.valsaro.florbal.model.recycler.results.table.TableResultsHeaderItem;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.request.playoff.matches.SeriesMatchesRequest;
import cz.valsaro.florbal.model.response.playoff.series.SeriesMatchResponse;
import cz.valsaro.florbal.model.response.tableofresults.TableRowResponse;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResultsDataManager {
    /**
     * The only field; nothing is cached here, so every download call goes back to the API.
     */
    private final ApiServices apiServices;

    @Inject
    public ResultsDataManager(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    /**
     * Like the next two methods, adds no mapping: the rows emitted are exactly what ApiServices
     * returns for these arguments.
     */
    public Observable<List<BaseMatchItem>> downloadRepreResults(int repreCategory, int repreSeason, int page) {
        return apiServices.getRepreResults(repreCategory, repreSeason, page);
    }

    public Observable<List<BaseMatchItem>> downloadTeamResults(int teamId, int season, int page) {
        return apiServices.getTeamResults(teamId, season, page);
    }

    public Observable<List<BaseMatchItem>> downloadResults(LeaguePreview leaguePreview, int page) {
        return apiServices.getResults(leaguePreview, page);
    }

    /**
     * Each bracket round becomes a header followed by its teams, and toList joins all rounds into
     * one list that is emitted when the source completes.
     */
    public Observable<List<BaseRoundItem>> downloadGroups(Long bracketId) {
        return apiServices.getBracketRoundList(bracketId)
                .flatMapIterable(rounds -> rounds)
                .map(teamsResponses -> {
                    // Stream.sorted uses the teams' natural ordering, and mapIndexed then numbers
                    // them from 1 in that order, so the first team after sorting gets position 1
                    // and the second gets 2.
                    List<RoundItem> roundItems = Stream.of(teamsResponses.getTeams())
                            .sorted()
                            .mapIndexed((i, teamResponse) -> new RoundItem(teamResponse, i + 1))
                            .toList();
                    List<BaseRoundItem> items = new ArrayList<>(roundItems);
                    // Inserting at index 0 puts the header ahead of its own round's teams; the
                    // later flatMapIterable and toList then join the rounds into one list such as
                    // [header1, team, team, header2, team].
                    items.add(0, new RoundHeaderItem(teamsResponses));
                    return items;
                }).flatMapIterable(items -> items)
                .toList()
                .toObservable();
    }

    /**
     * Builds a new list on every call, so callers may change it; the final order comes from
     * RoundItemComparator, not from the order of the add calls.
     */
    public ArrayList<RoundItemObject> getDefaultGroupItems() {
        final ArrayList<RoundItemObject> items = new ArrayList<>();
        items.add(RoundItemObject.MATCHES);
        items.add(RoundItemObject.POINTS);
        Collections.sort(items, new RoundItemComparator());
        return items;
    }

    /**
     * Basket specific.
     * @return {@link ArrayList<RoundItemObject>}.
     */
    public ArrayList<RoundItemObject> getDefaultBasketItems() {
        // Basket leagues share the group defaults, so changing getDefaultGroupItems changes both.
        return getDefaultGroupItems();
    }

    /**
     * Unlike downloadGroups, the teams are not sorted and keep the order in which the API sent
     * them.
     */
    public Observable<List<BaseRoundItem>> downloadBaskets(LeaguePreview leaguePreview) {
        return apiServices.getBaskets(leaguePreview.getBasketDivisionId())
                .flatMapIterable(baskets -> baskets)
                .map(teamsResponses -> {
                    // The position is indexOf plus one, which finds the first equal entry: for
                    // teams [A, B, C], B gets 2, and a team equal to an earlier one would get the
                    // earlier one's number.
                    List<RoundItem> roundItems = Stream.of(teamsResponses.getTeams())
                            .map(teamResponse -> new RoundItem(teamResponse, teamsResponses.getTeams().indexOf(teamResponse) + 1))
                            .toList();
                    List<BaseRoundItem> items = new ArrayList<>(roundItems);
                    items.add(0, new RoundHeaderItem(teamsResponses));
                    return items;
                })
                .flatMapIterable(items -> items)
                .toList().toObservable();
    }

    public Observable<ArrayList<TableItemObject>> getDefaultTableFilterItems(LeaguePreview leaguePreview) {
        return buildTableFilterItems(leaguePreview.isBasketLeague());
    }

    /**
     * Basket leagues get matches and qualification points, other leagues get matches, goal
     * difference and points, and TableItemComparator then fixes the display order. Observable.just
     * emits the finished list once and completes, so this matches the shape of the team variant,
     * which needs a network call first.
     */
    private Observable<ArrayList<TableItemObject>> buildTableFilterItems(boolean isBasketLeague) {
        ArrayList<TableItemObject> items = new ArrayList<>();
        if (isBasketLeague) {
            items.add(TableItemObject.MATCHES);
            items.add(TableItemObject.QUALIFICATION_POINTS);
        } else {
            items.add(TableItemObject.MATCHES);
            items.add(TableItemObject.GOALS_DIFFERENCE);
            items.add(TableItemObject.POINTS);
        }
        Collections.sort(items, new TableItemComparator());
        return Observable.just(items);
    }

    /**
     * Loads the table for a chosen round; the division id is passed as null, so only the
     * competition and the round narrow the query.
     */
    public Observable<List<BaseTableResultItem>> downloadTableResults(LeaguePreview leaguePreview, Integer roundSelected) {
        return fetchTableResults(leaguePreview.getLeaguePreviewResponse().getCompetitionId(), null, roundSelected);
    }

    /**
     * Basket leagues query by basket division id and competition id, other leagues by competition
     * and division with no round.
     */
    public Observable<List<BaseTableResultItem>> downloadTableResults(LeaguePreview leaguePreview) {
        return leaguePreview.isBasketLeague()
                ? fetchBasketTableResults(leaguePreview.getBasketDivisionId(), leaguePreview.getLeaguePreviewResponse().getCompetitionId())
                : fetchTableResults(leaguePreview.getLeaguePreviewResponse().getCompetitionId(), leaguePreview.getLeaguePreviewResponse().getDivisionId(), null);
    }

    public Observable<List<BaseTableResultItem>> downloadTableResults(Integer teamId) {
        // Needs an extra request: the team is fetched first so that its league type decides which
        // table to load. The cast to Function types the lambda, because fetchTeamTableResults
        // returns a raw ObservableSource.
        return apiServices.getTeam(teamId).flatMap((Function<TeamPreviewResponse, ObservableSource<List<BaseTableResultItem>>>) teamPreviewResponse -> fetchTeamTableResults(teamPreviewResponse));
    }

    /**
     * Runs through the same transformer as the other tables, so the row mapping and the header
     * rule are the same.
     */
    public Observable<List<BaseTableResultItem>> downloadManualBasketTableOfResults(Integer competitionId, Integer divisionId) {
        return apiServices.getManualBasketTableOfResults(competitionId, divisionId)
                .compose(tableResultsTransformer());
    }

    public Observable<ArrayList<TableItemObject>> getDefaultTableFilterItems(Integer teamId) {
        // Fetches the team only to learn its league type, then builds the filter items locally; no
        // table data is requested.
        return apiServices.getTeam(teamId).flatMap((Function<TeamPreviewResponse, ObservableSource<ArrayList<TableItemObject>>>) teamPreviewResponse -> fetchTeamTableFilterItems(teamPreviewResponse));
    }

    /**
     * Manual basket tables use matches and points, not the qualification points that
     * buildTableFilterItems gives basket leagues.
     */
    public Observable<ArrayList<TableItemObject>> getManualBasketDefaultTableFilterItems() {
        final ArrayList<TableItemObject> items = new ArrayList<>();
        items.add(TableItemObject.MATCHES);
        items.add(TableItemObject.POINTS);
        Collections.sort(items, new TableItemComparator());
        return Observable.just(items);
    }

    private Observable<List<BaseTableResultItem>> fetchTableResults(Integer competitionId,
                                                                    @Nullable Integer divisionId,
                                                                    Integer roundId) {
        return apiServices.getTableOfResults(competitionId, divisionId, roundId)
                .compose(tableResultsTransformer());
    }

    /**
     * Takes the division first and the competition second, the reverse of fetchTableResults.
     */
    private Observable<List<BaseTableResultItem>> fetchBasketTableResults(Integer divisionId,
                                                                    int competitionId) {
        return apiServices.getBasketTableOfResults(divisionId, competitionId)
                .compose(tableResultsTransformer());
    }

    /**
     * Declared to throw Exception and to return a raw ObservableSource so it can be called inside
     * an RxJava Function. In the basket branch the team's division id is sent as the basket
     * division id.
     */
    private ObservableSource fetchTeamTableResults(TeamPreviewResponse teamPreviewResponse) throws Exception {
        if (teamPreviewResponse.isBasketLeagueTeam()) {
            return fetchBasketTableResults(teamPreviewResponse.getDivisionId(), teamPreviewResponse.getCompetitionId());
        } else {
            return fetchTableResults(teamPreviewResponse.getCompetitionId(), teamPreviewResponse.getDivisionId(), null);
        }
    }

    private ObservableSource fetchTeamTableFilterItems(TeamPreviewResponse teamPreviewResponse) throws Exception {
        return buildTableFilterItems(teamPreviewResponse.isBasketLeagueTeam());
    }

    /**
     * Each series group becomes a SeriesHeader with its bracket round title, followed by one
     * SeriesItem per series detail; a group with no details still yields its header. Every
     * SeriesItem also carries its group's round title and series type id.
     */
    public Observable<List<BaseSeriesItem>> downloadSeries(Integer leagueId) {
        return apiServices.getSeries(leagueId)
                .flatMapIterable(seriesGroups -> seriesGroups)
                .map(seriesResponse -> {
                    List<BaseSeriesItem> seriesItems = new ArrayList<>();
                    seriesItems.add(new SeriesHeader(seriesResponse.getBracketRoundTitle()));
                    if (CollectionUtils.hasItems(seriesResponse.getSeriesDetail())) {
                        Stream.of(seriesResponse.getSeriesDetail())
                                .map(seriesDetailResponse -> new SeriesItem(seriesDetailResponse, seriesResponse.getBracketRoundTitle(), seriesResponse.getBracketSerieTypeId()))
                                .forEach(seriesItems::add);
                    }
                    return seriesItems;
                }).flatMapIterable(items -> items)
                .toList().toObservable();
    }

    public Observable<List<MatchItem>> downloadPlayoffSeriesDetail(SeriesItem seriesItem) {
        // Starts empty so that a series with no matches still sends a request, just with an empty
        // id list.
        List<Integer> matchIds = new ArrayList<>();
        if (CollectionUtils.hasItems(seriesItem.getSeriesDetailResponse().getMatches())) {
            matchIds = Stream.of(seriesItem.getSeriesDetailResponse().getMatches()).map(SeriesMatchResponse::getMatchId).collect(Collectors.toList());
        }
        final SeriesMatchesRequest matchesRequest = new SeriesMatchesRequest.Builder(matchIds).build();
        return apiServices.getSeriesMatches(matchesRequest)
                .flatMapIterable(matches -> matches)
                .map(MatchItem::new)
                .toSortedList((itemOne, itemAnother) ->
                        Long.compare(itemOne.getMatch().getMatchDatetime().getTime(), itemAnother.getMatch().getMatchDatetime().getTime()))
                .toObservable();
    }

    /**
     * Shared by every table download: each TableRowResponse becomes a TableResultItem in the same
     * order, and the rows are gathered into one list.
     */
    private ObservableTransformer<List<TableRowResponse>, List<BaseTableResultItem>> tableResultsTransformer() {
        return observable ->
                observable
                        .flatMapIterable(rows -> rows)
                        .map(TableResultItem::new)
                        .toList()
                        .map(tableResultItems -> {
                            List<BaseTableResultItem> items = new ArrayList<>(tableResultItems);
                            // The header is added only when there are rows, so an empty table
                            // emits an empty list rather than a lone header row.
                            if (CollectionUtils.hasItems(items)) {
                                items.add(0, new TableResultsHeaderItem());
                            }
                            return items;
                        }).toObservable();
    }
}
