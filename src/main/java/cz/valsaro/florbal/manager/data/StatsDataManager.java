/*
 * Loads statistics and the superstructures that filter them. downloadSuperStructures picks a
 * source by filter type: a team's structures, a repre team's structures found by first fetching
 * that team, or a competition's. Each list gets a round-robin entry with a null id at its front.
 * downloadStats either uses the structure the caller chose or, when none is given, loads the
 * structures, takes the one flagged as default, and returns the structures together with that page
 * of stats in one wrapper.
 */
package cz.valsaro.florbal.manager.data;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.entity.stats.StatsFilter;
import cz.valsaro.florbal.model.entity.stats.StatsSuperStructure;
import cz.valsaro.florbal.model.entity.stats.StatsSuperStructuresWrapper;
import cz.valsaro.florbal.model.recycler.stats.StatsItem;
import cz.valsaro.florbal.model.request.playoff.superstructures.league.SuperStructuresRequest;
import cz.valsaro.florbal.model.request.playoff.superstructures.team.TeamSuperStructuresRequest;
import cz.valsaro.florbal.model.response.playoff.superstructures.SuperStructuresResponse;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatsDataManager {
    private final ApiServices apiServices;

    @Inject
    public StatsDataManager(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    public Observable<List<StatsSuperStructure>> downloadSuperStructures(StatsFilter statsFilter) {
        // Any filter type other than TEAM and REPRE falls through to the competition branch.
        switch (statsFilter.getFilterType()) {
            case TEAM:
                return fetchTeamSuperStructures(statsFilter.getTeamId());
            case REPRE:
                // REPRE needs two requests: first the repre team for the category, then that
                // team's superstructures by its team id.
                return apiServices.getRepreTeam(statsFilter.getRepreCategoryId())
                        .flatMap((Function<TeamPreviewResponse, ObservableSource<List<StatsSuperStructure>>>) this::fetchTeamSuperStructuresFor);
            default:
                return fetchLeagueSuperStructures(statsFilter.getCompetitionId());
        }
    }

    public Observable<StatsSuperStructuresWrapper> downloadStats(StatsFilter statsFilter, StatsSuperStructure selectedStructure, int page, int paging) {
        // When a structure is given, the wrapper's structure list is null, so callers must keep
        // the list from an earlier load; only the default path fills it.
        return selectedStructure == null
                ? fetchDefaultStats(statsFilter, page, paging)
                : fetchStats(null, statsFilter, selectedStructure.getSuperStructureId(), page, paging);
    }

    private Observable<List<StatsSuperStructure>> fetchTeamSuperStructures(Integer teamId) {
        final TeamSuperStructuresRequest structuresRequest = new TeamSuperStructuresRequest.Builder(teamId).build();
        return apiServices.getTeamSuperStructures(structuresRequest)
                .compose(superStructuresTransformer());
    }

    private Observable<List<StatsSuperStructure>> fetchLeagueSuperStructures(Integer competitionId) {
        final SuperStructuresRequest structuresRequest = new SuperStructuresRequest.Builder(competitionId).build();
        return apiServices.getSuperStructures(structuresRequest)
                .compose(superStructuresTransformer());
    }

    private Observable<StatsSuperStructuresWrapper> fetchStats(List<StatsSuperStructure> structures, StatsFilter statsFilter, Integer superstructureId, int page, int paging) {
        return apiServices.downloadStats(statsFilter, superstructureId, page, paging)
                .flatMapIterable(stats -> stats)
                .map(StatsItem::new)
                .toList().map(statsItems -> new StatsSuperStructuresWrapper(structures, statsItems))
                .toObservable();
    }

    private Observable<StatsSuperStructuresWrapper> fetchDefaultStats(StatsFilter statsFilter, int page, int paging) {
        return downloadSuperStructures(statsFilter)
                .flatMap((Function<List<StatsSuperStructure>, ObservableSource<StatsSuperStructuresWrapper>>)
                        superstructures -> fetchStatsForSuperStructures(statsFilter, page, paging, superstructures));

    }

    /**
     * Maps each response to a StatsSuperStructure with its id, name and default flag, keeping API
     * order, then prepends the round-robin entry.
     */
    private ObservableTransformer<List<SuperStructuresResponse>, List<StatsSuperStructure>> superStructuresTransformer() {
        return observable ->
                observable
                        .flatMapIterable(responses -> responses)
                        .map(superStructuresResponse ->
                                new StatsSuperStructure(superStructuresResponse.getSuperstructureId(),
                                        superStructuresResponse.getSuperstructureName(), superStructuresResponse.isDefault()))
                        .toList().map(StatsDataManager::addRoundRobinItem)
                        .toObservable();
    }

    /**
     * Returns the id of the first structure flagged as default, or null when none is flagged,
     * which is the same id the round-robin entry carries.
     */
    private Integer findDefaultSuperStructureId(List<StatsSuperStructure> superstructures) {
        return Stream.of(superstructures)
                .filter(StatsSuperStructure::isDefault)
                .map(StatsSuperStructure::getSuperStructureId)
                .findFirst()
                .orElse(null);
    }

    private ObservableSource fetchTeamSuperStructuresFor(TeamPreviewResponse teamPreviewResponse) throws Exception {
        return fetchTeamSuperStructures(teamPreviewResponse.getTeamId());
    }

    /**
     * Passes page and paging unchanged, so the default path pages the same way as a chosen
     * structure.
     */
    private ObservableSource fetchStatsForSuperStructures(StatsFilter statsFilter, int page, int paging, List<StatsSuperStructure> superstructures) throws Exception {
        return fetchStats(superstructures, statsFilter, findDefaultSuperStructureId(superstructures), page, paging);
    }

    static List<StatsSuperStructure> addRoundRobinItem(List<StatsSuperStructure> structures) throws Exception {
        // Mutates the list it is given and returns that same list; the entry uses the two-argument
        // constructor with a null id.
        structures.add(0, new StatsSuperStructure(null, Application.getInstance().getString(R.string.stats_round_robin)));
        return structures;
    }
}
