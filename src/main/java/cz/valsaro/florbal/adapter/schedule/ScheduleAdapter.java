/*
 * Extends the shared match adapter with schedule rows that get a click listener and an optional
 * primary color. Items report their own view types; type 4 builds a ScheduleViewHolder, and every
 * other type is left to BaseMatchAdapter. The color is pushed into each schedule holder just
 * before it binds.
 */
package cz.valsaro.florbal.adapter.schedule;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseMatchAdapter;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ScheduleAdapter extends BaseMatchAdapter {

    private ScheduleClickListener clickListener;

    /**
     * Null until setPrimaryColor is called; the null is still passed on to schedule holders.
     */
    @ColorInt
    private Integer primaryColor;

    public ScheduleAdapter(List<BaseMatchItem> items, ScheduleClickListener clickListener) {
        super(items);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setPrimaryColor(@ColorInt Integer color) {
        primaryColor = color;
        // Rebinds every row, so holders already on screen pick up the new color, not only those
        // bound later.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
        // The color is set before delegating to the base binding; other holder types never receive
        // it.
        if(holder instanceof ScheduleViewHolder) {
            ((ScheduleViewHolder) holder).setPrimaryColor(primaryColor);
        }
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // view type 4 is a schedule row
            case 4:
                return new ScheduleViewHolder(clickListener, getViewHolderView(parent, R.layout.item_schedule));

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
