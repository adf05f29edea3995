/*
 * Stateless step that calls PlayerDataManager.processPlayerList on the player list and then
 * returns that same list; an exception thrown by the call surfaces as an RxJava error.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListPostProcessor implements Function<List, List> {
    public static final PlayerListPostProcessor INSTANCE = new PlayerListPostProcessor();

    private PlayerListPostProcessor() {}

    @Override
    public List apply(List playerList) throws Exception {
        PlayerDataManager.processPlayerList(playerList);
        return playerList;
    }
}
