/*
 * Combines an offline team list with an online ArrayList through TeamDataManager.mergeTeamList and
 * returns the offline list instance; the online list is not returned.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class TeamListMerger implements BiFunction<List, ArrayList, List> {
    public static final TeamListMerger INSTANCE = new TeamListMerger();

    private TeamListMerger() {}

    @Override
    public List apply(List offline, ArrayList online) throws Exception {
        TeamDataManager.mergeTeamList(offline, online);
        return offline;
    }
}
