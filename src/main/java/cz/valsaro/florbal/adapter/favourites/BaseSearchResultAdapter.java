/*
 * Adapts a list of search-result placeholders in which each item names its own view type, and
 * picks a layout and holder for each type. Type 1 gives the empty-result row, 2 the error row, and
 * 0 or any other value the loading row. Only the error holder adds content in bind, showing the
 * item's error message; loading and empty rows show their layouts as inflated.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.EmptySearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.ErrorSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.SearchResultLoading;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.List;

public class BaseSearchResultAdapter extends BaseRecyclerAdapter<BaseSearchResult> {

    public BaseSearchResultAdapter(List<BaseSearchResult> contacts) {
        super(R.layout.item_simple_loading, contacts);
    }

    @Override
    public int getItemViewType(int position) {
        // Items decide their own row type; with an empty list the base class answers instead,
        // since there is no item to ask.
        if (!CollectionUtils.isEmpty(mItems))
            return mItems.get(position).getItemViewType();
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1: return new EmptyItemViewHolder(getViewHolderView(parent, R.layout.item_search_result_empty));
            case 2: return new ErrorItemViewHolder(getViewHolderView(parent, R.layout.item_search_result_error));
            case 0:
            // Unknown types fall through to the loading row instead of failing.
            default: return new LoadingItemViewHolder(getViewHolderView(parent, R.layout.item_simple_loading));
        }
    }

    class LoadingItemViewHolder extends BaseRecyclerViewHolder<SearchResultLoading> {

        public LoadingItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    class EmptyItemViewHolder extends BaseRecyclerViewHolder<EmptySearchResult> {

        public EmptyItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ErrorItemViewHolder extends BaseRecyclerViewHolder<ErrorSearchResult> {

        @BindView(R.id.textSearchError)
        TextView mTextSearchError;

        public ErrorItemViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.buttonSearchTryAgain)
        public void onClick() {

        }

        @Override
        protected void bind(ErrorSearchResult data) {
            super.bind(data);

            // Each bind overwrites the text, so a recycled error row never shows an earlier
            // message.
            mTextSearchError.setText(data.getErrorMessage());
        }
    }
}
