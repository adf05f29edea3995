/*
 * Stateless RxJava Function step that hands each list to PlayerDataManager.recordPlayerList, then
 * returns that same reference to the next stage.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListRecorder implements Function<List, List> {
    public static final PlayerListRecorder INSTANCE = new PlayerListRecorder();

    private PlayerListRecorder() {}

    @Override
    public List apply(List items) throws Exception {
        PlayerDataManager.recordPlayerList(items);
        return items;
    }
}
