/*
 * Shared stateless step that calls OnlineDataManager.refreshOnlineList on each list it receives,
 * then returns that same list to the next stage.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class OnlineListRefresher implements Function<List, List> {
    public static final OnlineListRefresher INSTANCE = new OnlineListRefresher();

    private OnlineListRefresher() {}

    @Override
    public List apply(List items) throws Exception {
        OnlineDataManager.refreshOnlineList(items);
        return items;
    }
}
