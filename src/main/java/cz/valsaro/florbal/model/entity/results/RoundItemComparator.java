/*
 * Sorts round items by descending priority: comparing priority 5 with 2 returns 2 − 5 = −3, so 5
 * comes first.
 */
package cz.valsaro.florbal.model.entity.results;

import java.util.Comparator;

public class RoundItemComparator implements Comparator<RoundItemObject> {
    @Override
    public int compare(RoundItemObject o1, RoundItemObject o2) {
        return o2.getPriority() - o1.getPriority();
    }
}
