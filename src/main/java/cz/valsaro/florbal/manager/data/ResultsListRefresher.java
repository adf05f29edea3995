/*
 * Calls ResultsDataManager.refreshResultsList on each source list and returns that same list; one
 * instance is shared because the class keeps no state.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultsListRefresher implements Function<List, List> {
    public static final ResultsListRefresher INSTANCE = new ResultsListRefresher();

    private ResultsListRefresher() {}

    @Override
    public List apply(List source) throws Exception {
        ResultsDataManager.refreshResultsList(source);
        return source;
    }
}
