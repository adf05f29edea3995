/*
 * Stateless RxJava Function step that calls StatsDataManager.updateStatsList with the standings
 * and then passes the same list on.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class StatsListUpdater implements Function<List, List> {
    public static final StatsListUpdater INSTANCE = new StatsListUpdater();

    private StatsListUpdater() {}

    @Override
    public List apply(List standings) throws Exception {
        StatsDataManager.updateStatsList(standings);
        return standings;
    }
}
