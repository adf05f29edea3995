/*
 * Shared stateless step that runs ResultsDataManager.collectResultsList on each list it receives,
 * then returns that identical list instance to the next stage.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultsListCollector implements Function<List, List> {
    public static final ResultsListCollector INSTANCE = new ResultsListCollector();

    private ResultsListCollector() {}

    @Override
    public List apply(List items) throws Exception {
        ResultsDataManager.collectResultsList(items);
        return items;
    }
}
