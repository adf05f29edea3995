/*
 * Map step bound to one TeamDataManager: each team goes to that manager's applyTopics, which
 * updates push topics and gives back the same team.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

public final class TeamPreviewTopicsMapper implements Function<TeamPreview, TeamPreview> {

    public TeamPreview apply(final TeamPreview teamPreview) {
        return manager.applyTopics(teamPreview);
    }

    public final TeamDataManager manager;

    public TeamPreviewTopicsMapper(final TeamDataManager manager) {
        this.manager = manager;
    }
}
