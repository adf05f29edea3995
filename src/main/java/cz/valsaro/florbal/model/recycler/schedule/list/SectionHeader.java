/*
 * Schedule list row holding a section name string and always reporting SECTION_HEADER, so it can
 * be told apart from match rows.
 */
package cz.valsaro.florbal.model.recycler.schedule.list;

public class SectionHeader implements BaseMatchItem {

    private String mSectionName;

    public SectionHeader(String sectionName) {
        this.mSectionName = sectionName;
    }

    public String getSectionName() {
        return mSectionName;
    }

    @Override
    public int getItemViewType() {
        return BaseMatchItem.SECTION_HEADER;
    }
}
