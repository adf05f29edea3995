/*
 * Maps an ArrayList of leagues to the fixed LeaguePreview supplied in the constructor, calling
 * LeagueDataManager.collectLeaguePreview with both first; every call returns that same preview
 * object.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class LeaguePreviewCollector implements Function<ArrayList, LeaguePreview> {
    public final LeaguePreview league;

    public LeaguePreviewCollector(LeaguePreview league) {
        this.league = league;
    }

    @Override
    public LeaguePreview apply(ArrayList leagueList) throws Exception {
        LeagueDataManager.collectLeaguePreview(league, leagueList);
        return league;
    }
}
