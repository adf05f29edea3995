/*
 * Maps an ArrayList to the TeamPreview fixed at construction, after calling
 * TeamDataManager.updateTeamPreview with both, so every call returns that same preview.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class TeamPreviewUpdater implements Function<ArrayList, TeamPreview> {
    public final TeamPreview team;

    public TeamPreviewUpdater(TeamPreview team) {
        this.team = team;
    }

    @Override
    public TeamPreview apply(ArrayList teamList) throws Exception {
        TeamDataManager.updateTeamPreview(team, teamList);
        return team;
    }
}
