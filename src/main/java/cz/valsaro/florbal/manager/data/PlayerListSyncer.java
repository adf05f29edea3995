/*
 * Stateless RxJava Function step that calls PlayerDataManager.syncPlayerList on the list it
 * receives, then passes that same list on.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListSyncer implements Function<List, List> {
    public static final PlayerListSyncer INSTANCE = new PlayerListSyncer();

    private PlayerListSyncer() {}

    @Override
    public List apply(List items) throws Exception {
        PlayerDataManager.syncPlayerList(items);
        return items;
    }
}
