/*
 * Maps each TeamPreview to the team list fixed at construction, after calling
 * TeamDataManager.appendTeamPreview with both; every call returns that one list object.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamPreviewAppender implements Function<TeamPreview, List> {
    public final List teamList;

    public TeamPreviewAppender(List teamList) {
        this.teamList = teamList;
    }

    @Override
    public List apply(TeamPreview teamPreview) throws Exception {
        TeamDataManager.appendTeamPreview(teamList, teamPreview);
        return teamList;
    }
}
