/*
 * Stateless RxJava Function step that passes each list to ResultsDataManager.updateResultsList,
 * then returns that same list object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultsListUpdater implements Function<List, List> {
    public static final ResultsListUpdater INSTANCE = new ResultsListUpdater();

    private ResultsListUpdater() {}

    @Override
    public List apply(List users) throws Exception {
        ResultsDataManager.updateResultsList(users);
        return users;
    }
}
