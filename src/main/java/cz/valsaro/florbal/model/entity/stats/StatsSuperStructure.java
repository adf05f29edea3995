/*
 * Spinner entry for a named grouping id with a default flag; the two-argument constructor sets the
 * flag to false. Equality and hash code use only the id.
 */
package cz.valsaro.florbal.model.entity.stats;

import cz.valsaro.florbal.model.spinner.SpinnerItem;

public class StatsSuperStructure implements SpinnerItem {

    private Integer superStructureId;
    private String superStructureName;
    private boolean isDefault;

    public StatsSuperStructure(Integer superStructureId, String superStructureName) {
        this(superStructureId, superStructureName, false);
    }

    public StatsSuperStructure(Integer superStructureId, String superStructureName, boolean isDefault) {
        this.superStructureId = superStructureId;
        this.superStructureName = superStructureName;
        this.isDefault = isDefault;
    }

    @Override
    public String getSpinnerText() {
        return superStructureName;
    }

    public Integer getSuperStructureId() {
        return superStructureId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The name and default flag are ignored, so (5, "A") equals (5, "B", true). Two null ids are
     * equal, and getClass excludes subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatsSuperStructure that = (StatsSuperStructure) o;

        return superStructureId != null ? superStructureId.equals(that.superStructureId) : that.superStructureId == null;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals; a null id hashes to 0.
        int result = superStructureId != null ? superStructureId.hashCode() : 0;
        return result;
    }
}
