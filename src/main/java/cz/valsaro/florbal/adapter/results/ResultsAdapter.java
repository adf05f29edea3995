/*
 * Backs a list of match rows where each item picks its own view type. View type 3 gets a results
 * row that reports its clicks to the listener given at construction, and every other type is built
 * by the parent adapter.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseMatchAdapter;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.List;

public class ResultsAdapter extends BaseMatchAdapter {

    protected final ResultsClickListener mResultsClickListener;

    public ResultsAdapter(List<BaseMatchItem> items, ResultsClickListener resultsClickListener) {
        super(items);
        this.mResultsClickListener = resultsClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The size check keeps out-of-range positions away from the list; for example, position 5
        // in a five-item list falls through to the parent's answer.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 3 is handled here, and the same listener instance is handed to every results
        // holder.
        switch (viewType) {
            case 3:
                return new ResultsViewHolder(mResultsClickListener,
                        getViewHolderView(parent, R.layout.item_results_match));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
