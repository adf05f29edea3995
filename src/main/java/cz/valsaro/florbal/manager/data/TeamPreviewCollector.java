/*
 * Maps an ArrayList of teams to the TeamPreview given in the constructor, calling
 * TeamDataManager.collectTeamPreview with both first; the list itself is not returned.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class TeamPreviewCollector implements Function<ArrayList, TeamPreview> {
    public final TeamPreview team;

    public TeamPreviewCollector(TeamPreview team) {
        this.team = team;
    }

    @Override
    public TeamPreview apply(ArrayList teamList) throws Exception {
        TeamDataManager.collectTeamPreview(team, teamList);
        return team;
    }
}
