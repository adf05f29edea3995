/*
 * Shared stateless step that runs PlayerDataManager.preparePlayerList on each list it receives and
 * returns the identical list instance.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListPreparer implements Function<List, List> {
    public static final PlayerListPreparer INSTANCE = new PlayerListPreparer();

    private PlayerListPreparer() {}

    @Override
    public List apply(List items) throws Exception {
        PlayerDataManager.preparePlayerList(items);
        return items;
    }
}
