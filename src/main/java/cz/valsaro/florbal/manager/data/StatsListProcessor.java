/*
 * Stateless RxJava Function step that passes the standings to StatsDataManager.addRoundRobinItem
 * and then returns that same list instance.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class StatsListProcessor implements Function<List, List> {
    public static final StatsListProcessor INSTANCE = new StatsListProcessor();

    private StatsListProcessor() {}

    @Override
    public List apply(List standings) throws Exception {
        StatsDataManager.addRoundRobinItem(standings);
        return standings;
    }
}
