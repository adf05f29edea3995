/*
 * Builds the rows of a live-matches list. onCreateViewHolder maps view types 3 to 6 onto four row
 * kinds: a result row that also shows the current period, a schedule row, a section header and an
 * empty-section notice. Any other type goes to BaseMatchAdapter. The item list is passed to
 * BaseMatchAdapter, and one ScheduleClickListener is handed to both the result and schedule rows.
 */
package cz.valsaro.florbal.adapter.livematches;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseMatchAdapter;
import cz.valsaro.florbal.adapter.results.ResultsClickListener;
import cz.valsaro.florbal.adapter.results.ResultsViewHolder;
import cz.valsaro.florbal.adapter.schedule.ScheduleClickListener;
import cz.valsaro.florbal.adapter.schedule.ScheduleViewHolder;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.EmptySection;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.SectionHeader;
import cz.valsaro.florbal.util.ViewUtils;

import java.util.List;

public class LiveMatchesAdapter extends BaseMatchAdapter {

    /**
     * Passed where a ResultsClickListener is expected as well as to ScheduleViewHolder, so its
     * type must satisfy both.
     */
    private ScheduleClickListener clickListener;

    public LiveMatchesAdapter(List<BaseMatchItem> items, ScheduleClickListener listener) {
        super(items);
        clickListener = listener;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, viewType 5 inflates item_red_transparent_header into a
        // SectionHeaderViewHolder. Header and empty-section rows are built without the click
        // listener.
        switch (viewType) {
            case 3:
                return new ResultsWithSectionViewHolder(clickListener,
                        getViewHolderView(parent, R.layout.item_results_match));
            case 4:
                return new ScheduleViewHolder(clickListener,
                        getViewHolderView(parent, R.layout.item_schedule));
            case 5:
                return new SectionHeaderViewHolder(getViewHolderView(parent,
                        R.layout.item_red_transparent_header));
            case 6:
                return new EmptySectionViewHolder(getViewHolderView(parent, R.layout.item_empty_section));
            // Unlisted types fall back to the holders BaseMatchAdapter creates itself.
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    class SectionHeaderViewHolder extends BaseRecyclerViewHolder<SectionHeader> {

        @BindView(R.id.textTransparentHeader)
        TextView mTextTransparentHeader;

        public SectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(SectionHeader dataObject) {
            super.bind(dataObject);
            // The header text is the section name carried by the SectionHeader item.
            mTextTransparentHeader.setText(dataObject.getSectionName());
        }
    }

    class EmptySectionViewHolder extends BaseRecyclerViewHolder<EmptySection> {

        @BindView(R.id.textEmptySection)
        TextView mTextEmptySection;

        public EmptySectionViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(EmptySection dataObject) {
            super.bind(dataObject);
            // The notice text comes from the EmptySection item's title.
            mTextEmptySection.setText(dataObject.getTitle());
        }
    }

    /**
     * Reuses the whole results row and its binding, adding only the current-part label.
     */
    class ResultsWithSectionViewHolder extends ResultsViewHolder {

        @BindView(R.id.textResultCurrentPart)
        TextView mTextCurrentPart;

        public ResultsWithSectionViewHolder(ResultsClickListener listener, @NonNull View itemView) {
            super(listener, itemView);
        }

        @Override
        protected void bind(MatchItem dataObject) {
            super.bind(dataObject);
            // Runs after super.bind, so the label is set once the results row is filled. The text
            // is the match's actual period passed through ViewUtils.translatePeriod.
            mTextCurrentPart.setText(ViewUtils.translatePeriod(dataObject.getMatch().getActualPeriod()));
            // Made visible on every bind, so the label shows whatever visibility the view had in
            // the layout or in an earlier use of the row.
            mTextCurrentPart.setVisibility(View.VISIBLE);
        }
    }

}
