/*
 * Schedule list row that carries only a group name string and always reports MATCH_HEADER as its
 * view type.
 */
package cz.valsaro.florbal.model.recycler.schedule.list;

public class MatchHeader implements BaseMatchItem {

    private String mGroupName;

    public MatchHeader(String groupName) {
        this.mGroupName = groupName;
    }

    public String getGroupName() {
        return mGroupName;
    }

    @Override
    public int getItemViewType() {
        return BaseMatchItem.MATCH_HEADER;
    }
}
