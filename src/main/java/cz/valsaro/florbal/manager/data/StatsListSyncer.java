/*
 * Shared stateless step that runs StatsDataManager.syncStatsList on each standings list, then
 * returns that same list object downstream.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class StatsListSyncer implements Function<List, List> {
    public static final StatsListSyncer INSTANCE = new StatsListSyncer();

    private StatsListSyncer() {}

    @Override
    public List apply(List standings) throws Exception {
        StatsDataManager.syncStatsList(standings);
        return standings;
    }
}
