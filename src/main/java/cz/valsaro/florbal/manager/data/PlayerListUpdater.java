/*
 * Single shared step; PlayerDataManager.updatePlayerList receives each list, which is then
 * returned as the same instance to the next stage.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListUpdater implements Function<List, List> {
    public static final PlayerListUpdater INSTANCE = new PlayerListUpdater();

    private PlayerListUpdater() {}

    @Override
    public List apply(List items) throws Exception {
        PlayerDataManager.updatePlayerList(items);
        return items;
    }
}
