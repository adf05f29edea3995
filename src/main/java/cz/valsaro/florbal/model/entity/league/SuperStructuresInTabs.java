/*
 * Splits a league's superstructures into two groups, those placed at the beginning and those
 * placed at the end. For each group it can report the total number of rounds, and it can tell
 * whether neither group has any entries.
 */
package cz.valsaro.florbal.model.entity.league;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.model.response.playoff.superstructures.SuperStructuresResponse;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.List;

public class SuperStructuresInTabs {

    private List<SuperStructuresResponse> superStructuresAtBeginning;
    private List<SuperStructuresResponse> superStructuresAtEnd;

    public SuperStructuresInTabs(List<SuperStructuresResponse> superStructuresAtBeginning,
                                 List<SuperStructuresResponse> superStructuresAtEnd) {
        this.superStructuresAtBeginning = superStructuresAtBeginning;
        this.superStructuresAtEnd = superStructuresAtEnd;
    }

    /**
     * Sums getNumberOfRounds over the list starting from 0; entries with 2 and 3 rounds give 5,
     * and an empty list gives 0.
     */
    private Integer countAllSuperStructuresRounds(List<SuperStructuresResponse> superStructures) {
        return Stream.of(superStructures)
                .map(SuperStructuresResponse::getNumberOfRounds)
                .reduce(0, Integer::sum);
    }

    public int getNumberOfSuperStructuresRoundsAtBeginning() {
        return countAllSuperStructuresRounds(superStructuresAtBeginning);
    }

    public int getNumberOfSuperStructuresRoundsAtEnd() {
        return countAllSuperStructuresRounds(superStructuresAtEnd);
    }

    public List<SuperStructuresResponse> getSuperStructuresAtBeginning() {
        return superStructuresAtBeginning;
    }

    public List<SuperStructuresResponse> getSuperStructuresAtEnd() {
        return superStructuresAtEnd;
    }

    /**
     * True only when CollectionUtils.isEmpty holds for both lists, so one non-empty group makes it
     * false.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(superStructuresAtBeginning)
                && CollectionUtils.isEmpty(superStructuresAtEnd);
    }
}
