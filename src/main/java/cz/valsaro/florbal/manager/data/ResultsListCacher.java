/*
 * Stateless RxJava Function step that passes each results list to
 * ResultsDataManager.cacheResultsList and then returns the same list object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultsListCacher implements Function<List, List> {
    public static final ResultsListCacher INSTANCE = new ResultsListCacher();

    private ResultsListCacher() {}

    @Override
    public List apply(List data) throws Exception {
        ResultsDataManager.cacheResultsList(data);
        return data;
    }
}
