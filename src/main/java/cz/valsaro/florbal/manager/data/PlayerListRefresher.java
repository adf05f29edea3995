/*
 * Passes each players list to PlayerDataManager.refreshPlayerList and returns the same list; one
 * shared instance is used because the class keeps no state.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListRefresher implements Function<List, List> {
    public static final PlayerListRefresher INSTANCE = new PlayerListRefresher();

    private PlayerListRefresher() {}

    @Override
    public List apply(List players) throws Exception {
        PlayerDataManager.refreshPlayerList(players);
        return players;
    }
}
