/*
 * Stateless RxJava Function step that passes the list it receives to
 * OnlineDataManager.processOnlineList and then returns the very same list instance.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class OnlineListPostProcessor implements Function<List, List> {
    public static final OnlineListPostProcessor INSTANCE = new OnlineListPostProcessor();

    private OnlineListPostProcessor() {}

    @Override
    public List apply(List items) throws Exception {
        OnlineDataManager.processOnlineList(items);
        return items;
    }
}
