/*
 * Pairs a list of stats items with an optional list of super structures. The one-argument
 * constructor leaves the super-structure list null, so callers of getSuperStructures must handle
 * null.
 */
package cz.valsaro.florbal.model.entity.stats;

import cz.valsaro.florbal.model.recycler.stats.StatsItem;

import java.util.List;

public class StatsSuperStructuresWrapper {

    private List<StatsItem> mStatsItems;
    private List<StatsSuperStructure> mSuperStructures;

    public StatsSuperStructuresWrapper(List<StatsItem> statsItems) {
        mStatsItems = statsItems;
    }

    /**
     * Delegates to the single-list constructor, so the items are set first and then the super
     * structures.
     */
    public StatsSuperStructuresWrapper(List<StatsSuperStructure> superStructures, List<StatsItem> statsItems) {
        this(statsItems);
        mSuperStructures = superStructures;
    }

    public List<StatsItem> getStatsItems() {
        return mStatsItems;
    }

    public List<StatsSuperStructure> getSuperStructures() {
        return mSuperStructures;
    }
}
