/*
 * Stateless step: ResultsDataManager.processResultsList is called with the results list, and that
 * same list, not a copy, goes downstream.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultsListPostProcessor implements Function<List, List> {
    public static final ResultsListPostProcessor INSTANCE = new ResultsListPostProcessor();

    private ResultsListPostProcessor() {}

    @Override
    public List apply(List results) throws Exception {
        ResultsDataManager.processResultsList(results);
        return results;
    }
}
