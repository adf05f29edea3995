/*
 * Combines two lists by passing both to JustPlayingDataManager.mergeJustPlayingList and returning
 * the first argument, refreshedItems.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class JustPlayingListMerger implements BiFunction<List, List, List> {
    public static final JustPlayingListMerger INSTANCE = new JustPlayingListMerger();

    private JustPlayingListMerger() {}

    /**
     * Argument order matters: the result is always the first list, and the second list is never
     * returned.
     */
    @Override
    public List apply(List refreshedItems, List items) throws Exception {
        JustPlayingDataManager.mergeJustPlayingList(refreshedItems, items);
        return refreshedItems;
    }
}
