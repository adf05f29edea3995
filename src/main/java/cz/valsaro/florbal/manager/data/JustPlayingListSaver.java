/*
 * RxJava Function step bound to one JustPlayingDataManager instance: each list goes to its
 * addRunningSection, and then that same list object is returned.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class JustPlayingListSaver implements Function<List, List> {
    public final JustPlayingDataManager manager;

    public JustPlayingListSaver(JustPlayingDataManager manager) {
        this.manager = manager;
    }

    @Override
    public List apply(List runningSource) {
        manager.addRunningSection(runningSource);
        return runningSource;
    }
}
