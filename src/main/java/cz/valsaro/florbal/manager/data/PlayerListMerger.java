/*
 * Combines an offline list with an online ArrayList through PlayerDataManager.mergePlayerList and
 * always returns the offline list instance, never the online one.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class PlayerListMerger implements BiFunction<List, ArrayList, List> {
    public static final PlayerListMerger INSTANCE = new PlayerListMerger();

    private PlayerListMerger() {}

    @Override
    public List apply(List offline, ArrayList online) throws Exception {
        PlayerDataManager.mergePlayerList(offline, online);
        return offline;
    }
}
