/*
 * Stateless RxJava Function step that hands each list to PlayerDataManager.cachePlayerList and
 * returns the same list object afterwards.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListCacher implements Function<List, List> {
    public static final PlayerListCacher INSTANCE = new PlayerListCacher();

    private PlayerListCacher() {}

    @Override
    public List apply(List items) throws Exception {
        PlayerDataManager.cachePlayerList(items);
        return items;
    }
}
