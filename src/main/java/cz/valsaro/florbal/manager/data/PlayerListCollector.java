/*
 * Uses one shared instance because it keeps no state; each list goes through
 * PlayerDataManager.collectPlayerList and is then returned as the same object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListCollector implements Function<List, List> {
    public static final PlayerListCollector INSTANCE = new PlayerListCollector();

    private PlayerListCollector() {}

    @Override
    public List apply(List items) throws Exception {
        PlayerDataManager.collectPlayerList(items);
        return items;
    }
}
