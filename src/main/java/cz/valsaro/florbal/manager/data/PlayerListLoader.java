/*
 * Stateless RxJava Function step that calls PlayerDataManager.loadPlayerList with the source list
 * and then passes that same list downstream unchanged as a reference.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListLoader implements Function<List, List> {
    public static final PlayerListLoader INSTANCE = new PlayerListLoader();

    private PlayerListLoader() {}

    @Override
    public List apply(List source) throws Exception {
        PlayerDataManager.loadPlayerList(source);
        return source;
    }
}
