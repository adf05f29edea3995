/*
 * Returns the input list instance itself after PlayerDataManager.filterPlayerList runs on it; this
 * step builds no new list.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListFilter implements Function<List, List> {
    public static final PlayerListFilter INSTANCE = new PlayerListFilter();

    private PlayerListFilter() {}

    @Override
    public List apply(List players) throws Exception {
        PlayerDataManager.filterPlayerList(players);
        return players;
    }
}
