/*
 * RxJava Function step bound to one JustPlayingDataManager instance: each list goes to its
 * addUpcomingSection, and the same list object is passed downstream.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class JustPlayingListUpdater implements Function<List, List> {
    public final JustPlayingDataManager manager;

    public JustPlayingListUpdater(JustPlayingDataManager manager) {
        this.manager = manager;
    }

    @Override
    public List apply(List upcomingSource) {
        manager.addUpcomingSection(upcomingSource);
        return upcomingSource;
    }
}
