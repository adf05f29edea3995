/*
 * Header row of the stats list holding the active StatsObject and a list of super structures, and
 * always reporting STATS_HEADER. Both references are final and stored as given, so later changes
 * to the passed list show through getSuperStructures.
 */
package cz.valsaro.florbal.model.recycler.stats;

import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.model.entity.stats.StatsSuperStructure;

import java.util.List;

public class StatsHeader implements BaseStatsItem {

    private final List<StatsSuperStructure> mSuperStructures;
    private final StatsObject mActiveObject;

    public StatsHeader(StatsObject activeObject, List<StatsSuperStructure> superStructures) {
        this.mActiveObject = activeObject;
        this.mSuperStructures = superStructures;
    }

    public StatsObject getActiveObject() {
        return mActiveObject;
    }

    public List<StatsSuperStructure> getSuperStructures() {
        return mSuperStructures;
    }

    @Override
    public int getItemViewType() {
        return STATS_HEADER;
    }
}
