/*
 * List row holding only a title string; its view type is always EMPTY_SECTION.
 */
package cz.valsaro.florbal.model.recycler.schedule.list;

public class EmptySection implements BaseMatchItem {

    private String mTitle;

    public EmptySection(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int getItemViewType() {
        return BaseMatchItem.EMPTY_SECTION;
    }
}
