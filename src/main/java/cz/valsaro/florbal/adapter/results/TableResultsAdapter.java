/*
 * Shows a table of results as a RecyclerView list made of a header row and team rows, each with up
 * to three value columns chosen by the presenter. Items report their own view type, and
 * onCreateViewHolder picks the header or row layout from it. Both holders read
 * presenter.getSelectedTableItems() on every bind and map each item to a column by its index, so
 * labels and values line up. Team rows also color their background from the row's advancing state
 * and, under a team presenter, highlight that team.
 */
package cz.valsaro.florbal.adapter.results;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;
import cz.valsaro.florbal.model.recycler.results.table.TableResultItem;
import cz.valsaro.florbal.model.recycler.results.table.TableResultsHeaderItem;
import cz.valsaro.florbal.model.response.tableofresults.TableRowResponse;
import cz.valsaro.florbal.presenter.results.BaseTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.TeamTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.ArrayList;
import java.util.List;

public class TableResultsAdapter extends BaseRecyclerAdapter<BaseTableResultItem> {

    /**
     * Shared by all holders: it gives the selected columns on each bind and, when it is a team
     * presenter, the team to highlight.
     */
    private BaseTableOfResultsFragmentPresenter presenter;

    public TableResultsAdapter(List<BaseTableResultItem> items, BaseTableOfResultsFragmentPresenter presenter) {
        super(R.layout.item_results_table, items);
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or a position past the end falls back to the base adapter's type instead
        // of throwing.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than 1 gets the team row layout.
        switch (viewType) {
            // view type 1 is the table header
            case 1:
                return new TableResultsHeaderViewHolder(getViewHolderView(parent, R.layout.item_results_table_header));

            default:
                return new TableResultsViewHolder(getViewHolderView(parent, R.layout.item_results_table));
        }
    }

    class TableResultsViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<TableResultItem> {

        @BindView(R.id.textTable1)
        TextView mTextTable1;

        @BindView(R.id.textTable2)
        TextView mTextTable2;

        @BindView(R.id.textTable3)
        TextView mTextTable3;

        @BindView(R.id.textTableOrder)
        TextView mTextTableOrder;

        @BindView(R.id.textTableTeamName)
        TextView mTextTableTeamName;

        @BindView(R.id.imageTableTeamLogo)
        ImageView mImageTeamLogo;

        @BindView(R.id.linearTableRow)
        LinearLayout mLinearRoot;

        private List<TextView> textViews = new ArrayList<>();

        public TableResultsViewHolder(View itemView) {
            super(itemView);
            // The list copies the field values as they are now, so the fields must already hold
            // their views here; index 0 maps to mTextTable1.
            textViews.add(mTextTable1);
            textViews.add(mTextTable2);
            textViews.add(mTextTable3);
        }

        private void setRowBackground(TableRowResponse row) {
            @ColorRes int backgroundRes;
            if (isSelectedTeam(row)) {
                backgroundRes = R.color.white_opacity10;
            } else {
                backgroundRes = R.color.transparent;
            }
            @ColorRes int backgroundResAdvancing = row.getTeamAdvancing().getBackgroundColorResId();
            int color;
            // Example: a highlighted team whose advancing state is not STAY gets a 50/50 blend of
            // white_opacity10 and the advancing color. A highlighted STAY row gets white_opacity10
            // alone. A row that is not highlighted shows its advancing color, STAY's included.
            if (backgroundRes != R.color.transparent
                    && backgroundResAdvancing != TableRowResponse.TeamAdvancing.STAY.getBackgroundColorResId()) {
                color = ColorUtils.blendARGB(ContextCompat.getColor(getContext(), backgroundRes),
                        ContextCompat.getColor(getContext(), backgroundResAdvancing),
                        0.5f);
            } else {
                color = backgroundRes != R.color.transparent ?
                        ContextCompat.getColor(getContext(), backgroundRes) :
                        ContextCompat.getColor(getContext(), backgroundResAdvancing);
            }

            mLinearRoot.setBackgroundColor(color);
        }

        private boolean isSelectedTeam(TableRowResponse row) {
            // False for any other presenter, or when the team id is null.
            return presenter instanceof TeamTableOfResultsFragmentPresenter
                    && ((TeamTableOfResultsFragmentPresenter) presenter).getTeamId() != null
                    && ((TeamTableOfResultsFragmentPresenter) presenter).getTeamId().intValue() == row.getTeamId();
        }

        private void bindCell(List<TableItemObject> items, TableResultItem row, TableItemObject item) {
            // item comes from items, so the index is at least 0; equal duplicates resolve to the
            // first occurrence and write the same column.
            int itemPosition = items.indexOf(item);
            // Selected items past the third have no column and are dropped.
            if (textViews.size() > itemPosition) {
                TextView textView = textViews.get(itemPosition);
                // The style is added to the current typeface, which bind has just reset to
                // DEFAULT, so styles from a recycled row don't pile up.
                textView.setTypeface(textView.getTypeface(), item.getTypeFace());
                textView.setText(item.getDescShort());
                // This replaces the label set above, so the cell ends up showing the row's value
                // for the column.
                textView.setText(row.getValue(item));
            }
        }

        @Override
        protected void bind(TableResultItem item) {
            super.bind(item);
            TableRowResponse row = item.getTableRowResponse();

            PicassoUtils.loadTeamLogo(row.getLogoFilename(), mImageTeamLogo);
            setRowBackground(row);
            // The number is the adapter position, so it counts every item above this one; with a
            // header at position 0, the first team shows 1.
            mTextTableOrder.setText(getString(R.string.table_order_format, getAdapterPosition()));
            mTextTableTeamName.setText(row.getTeamName());

            // Recycled holders keep their old text and style, so all three columns are cleared
            // first; with fewer than three selected items, the rest stay blank.
            Stream.of(textViews).forEach(textView -> {
                textView.setText("");
                textView.setTypeface(Typeface.DEFAULT);
            });
            List<TableItemObject> items = presenter.getSelectedTableItems();
            Stream.of(items).forEach(item1 -> bindCell(items, item, item1));
        }
    }

    class TableResultsHeaderViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<TableResultsHeaderItem> {

        @BindView(R.id.textTable1)
        TextView mTextTable1;

        @BindView(R.id.textTable2)
        TextView mTextTable2;

        @BindView(R.id.textTable3)
        TextView mTextTable3;

        private List<TextView> textViews = new ArrayList<>();

        public TableResultsHeaderViewHolder(View itemView) {
            super(itemView);
            textViews.add(mTextTable1);
            textViews.add(mTextTable2);
            textViews.add(mTextTable3);
        }

        private void bindHeaderCell(List<TableItemObject> items, TableItemObject item) {
            int itemPosition = items.indexOf(item);
            if (textViews.size() > itemPosition) {
                TextView textView = textViews.get(itemPosition);
                textView.setTypeface(textView.getTypeface(), item.getTypeFace());
                textView.setText(item.getDescShort());
            }
        }

        @Override
        protected void bind(TableResultsHeaderItem item) {
            super.bind(item);

            // Same reset as in the rows, so labels from a longer earlier selection do not linger.
            Stream.of(textViews).forEach(textView -> {
                textView.setText("");
                textView.setTypeface(Typeface.DEFAULT);
            });
            List<TableItemObject> selectedItems = presenter.getSelectedTableItems();
            Stream.of(selectedItems).forEach(item1 -> bindHeaderCell(selectedItems, item1));
        }
    }
}
