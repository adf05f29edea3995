/*
 * Results list that adds a dated variant of the match row. View types 0 to 2, and any unlisted
 * type, are built by the parent results adapter. Only type 3 gets a holder whose layout includes a
 * date, filled after the parent holder has bound the rest of the match.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.util.DateUtils;

import java.util.List;

public class MatchWithDateAdapter extends ResultsAdapter {

    public MatchWithDateAdapter(List<BaseMatchItem> items, ResultsClickListener resultsClickListener) {
        super(items, resultsClickListener);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            // default sits before the listed cases and falls through into them, so any type other
            // than 3 is passed unchanged to the parent.
            default:
            case 0:
            case 1:
            case 2:
                return super.onCreateViewHolder(viewGroup, viewType);
            case 3:
                return new ResultsWithDateViewHolder(getViewHolderView(viewGroup, R.layout.item_results_match_playoff));
        }
    }

    class ResultsWithDateViewHolder extends ResultsViewHolder {

        @BindView(R.id.textMatchSeriesDate)
        TextView mTextMatchSeriesDate;

        public ResultsWithDateViewHolder(View itemView) {
            // Shares the outer adapter's click listener with the parent holder.
            super(MatchWithDateAdapter.this.mResultsClickListener, itemView);
        }

        @Override
        protected void bind(MatchItem object) {
            super.bind(object);

            // The match date-time is formatted with the date-time pattern once the parent bind has
            // set the common match fields.
            String date = DateUtils.formatDateToStringFormat(object.getMatch().getMatchDatetime(),
                    DateUtils.formatDateTime);
            mTextMatchSeriesDate.setText(date);
        }
    }
}
