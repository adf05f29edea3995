/*
 * Turns a league list into the LeaguePreview given at construction, after calling
 * LeagueDataManager.appendLeaguePreview with both; the list itself is not returned.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeaguePreviewAppender implements Function<List, LeaguePreview> {
    public final LeaguePreview league;

    public LeaguePreviewAppender(LeaguePreview league) {
        this.league = league;
    }

    @Override
    public LeaguePreview apply(List leagueList) throws Exception {
        LeagueDataManager.appendLeaguePreview(league, leagueList);
        return league;
    }
}
