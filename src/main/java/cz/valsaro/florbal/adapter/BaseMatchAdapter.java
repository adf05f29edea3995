/*
 * Adapter for schedule lists that lets each item pick its row type. getItemViewType asks the item
 * at that position, and onCreateViewHolder turns type 2 into a header row and every other type
 * into a loading row. Data and click handling come from the base adapter's bind.
 */
package cz.valsaro.florbal.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchHeader;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchLoadingItem;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class BaseMatchAdapter extends BaseRecyclerAdapter<BaseMatchItem> {

    public BaseMatchAdapter(List<BaseMatchItem> items) {
        // item_schedule becomes the base adapter's default layout, but onCreateViewHolder here
        // always names its layout explicitly.
        super(R.layout.item_schedule, items);
    }

    @Override
    public int getItemViewType(int position) {
        // For an empty list or a position past the end, the base type is used; with 3 items,
        // position 5 gets RecyclerView's default 0 and so a loading row.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only type 2 yields a header; any other value, including the default 0, becomes a loading
        // row.
        if (viewType == 2) {
            return new ScheduleHeaderViewHolder(getViewHolderView(viewGroup, R.layout.item_transparent_header));
        }
        return new LoadingViewHolder(getViewHolderView(viewGroup, R.layout.item_simple_loading));
    }

    /**
     * Viewholder for header.
     */
    class ScheduleHeaderViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<MatchHeader> {

        @BindView(R.id.textTransparentHeader)
        FlorbalTextView mTextScheduleHeader;

        public ScheduleHeaderViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(MatchHeader model) {
            // super.bind stores the model and attaches the click handler before the header text is
            // set.
            super.bind(model);
            mTextScheduleHeader.setText(model.getGroupName());
        }
    }

    /**
     * Viewholder for loading item.
     */
    class LoadingViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<MatchLoadingItem> {

        /**
         * The loading row has no bind override, so binding only stores the item and attaches the
         * click handler.
         */
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
