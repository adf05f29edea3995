/*
 * Renders basket standings as a mixed list of header rows and team rows, taking each row's view
 * type from the item itself. Both kinds of row have three value cells. Which columns appear, and
 * in which cell, comes from the selected round items of a shared provider, so header captions and
 * row values follow the same order. Each bind first blanks every cell and resets its typeface,
 * then fills cells for the current selection, so recycled rows never keep stale columns.
 */
package cz.valsaro.florbal.adapter.results;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.model.recycler.results.basket.BaseRoundItem;
import cz.valsaro.florbal.model.recycler.results.basket.RoundHeaderItem;
import cz.valsaro.florbal.model.recycler.results.basket.RoundItem;
import cz.valsaro.florbal.model.response.basket.RoundProvider;
import cz.valsaro.florbal.model.response.basket.TeamInfoProvider;
import cz.valsaro.florbal.presenter.results.ListItemsProvider;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.ArrayList;
import java.util.List;

public class BasketsAdapter extends BaseRecyclerAdapter<BaseRoundItem> {

    /**
     * Source of the currently selected columns, read again on every bind of either row kind.
     */
    private ListItemsProvider listItemsProvider;

    public BasketsAdapter(List<BaseRoundItem> items, ListItemsProvider listItemsProvider) {
        super(R.layout.item_results_table, items);
        this.listItemsProvider = listItemsProvider;
    }

    /**
     * The type comes from the item at that position. An empty list or an out-of-range position
     * falls back to the base adapter's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        }

        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only type 0 yields a team row. Any other value produces a header holder, so an item
        // reporting type 1, or any unexpected type, gets the header layout.
        if (i != 0) {
            return new BasketHeaderViewHolder(getViewHolderView(viewGroup, R.layout.item_results_basket_header));
        }
        return new BasketRowViewHolder(getViewHolderView(viewGroup, R.layout.item_results_basket));
    }

    /**
     * Team row showing its position in the basket, name, logo and up to three selected values.
     */
    class BasketRowViewHolder extends BaseRecyclerViewHolder<RoundItem> {

        @BindView(R.id.textBasketOrder)
        TextView mTextTableOrder;
        @BindView(R.id.textBasketTeamName)
        TextView mTextTableTeamName;
        @BindView(R.id.imageBasketTeamLogo)
        ImageView mImageTeamLogo;

        @BindView(R.id.textTable3)
        TextView mTextTable3;
        @BindView(R.id.textTable2)
        TextView mTextTable2;
        @BindView(R.id.textTable1)
        TextView mTextTable1;

        private List<TextView> textViews;

        public BasketRowViewHolder(View itemView) {
            super(itemView);
            textViews = new ArrayList<>();

            // Cells are added first to third, so a column's index in the selected list maps
            // straight to a cell.
            textViews.add(mTextTable1);
            textViews.add(mTextTable2);
            textViews.add(mTextTable3);
        }

        @Override
        protected void bind(RoundItem object) {
            super.bind(object);

            TeamInfoProvider teamInfoProvider = object.getTeamInfoProvider();

            mTextTableOrder.setText(getString(R.string.baskets_order_format, object.getOrderInBasket()));
            mTextTableTeamName.setText(teamInfoProvider.getTeamName());
            PicassoUtils.loadTeamLogo(teamInfoProvider.getLogoFilename(), mImageTeamLogo);

            // Cells are blanked and set back to the default typeface before filling, since a
            // recycled row may still show another row's values or style.
            Stream.of(textViews).forEach(item -> {
                item.setText("");
                item.setTypeface(Typeface.DEFAULT);
            });

            List<RoundItemObject> items = listItemsProvider.getSelectedRoundItems();
            // Every selected item goes to updateCell. Any item past the third finds no cell and is
            // skipped.
            Stream.of(items).forEach(roundItemObject -> updateCell(items, object, roundItemObject));
        }

        /**
         * Places one column into the cell at that column's index in the selected list. With
         * selections A, B, C, D, item C has index 2 and fills the third cell, while D at index 3
         * fails the size check and is not shown. The column item supplies the style, applied over
         * the cell's current face, and the cell ends up showing this row's value for that column.
         */
        private void updateCell(List<RoundItemObject> items, RoundItem roundItem, RoundItemObject roundItemObject) {
            int index = items.indexOf(roundItemObject);
            if (textViews.size() > index) {
                TextView textView = textViews.get(index);

                textView.setTypeface(textView.getTypeface(), roundItemObject.getTypeFace());
                textView.setText(roundItemObject.getDescShort());
                textView.setText(roundItem.getValue(roundItemObject));
            }
        }
    }

    /**
     * Header row showing the basket title, an optional prefix label and the column captions.
     */
    class BasketHeaderViewHolder extends BaseRecyclerViewHolder<RoundHeaderItem> {

        @BindView(R.id.textTable3)
        TextView mTextTable3;
        @BindView(R.id.textTable2)
        TextView mTextTable2;
        @BindView(R.id.textTable1)
        TextView mTextTable1;
        @BindView(R.id.textBasketHeaderTitle)
        TextView mTextBasketHeader;
        @BindView(R.id.textHeaderPrefix)
        TextView mTextHeaderPrefix;

        private List<TextView> textViews;

        public BasketHeaderViewHolder(View itemView) {
            super(itemView);
            textViews = new ArrayList<>();

            textViews.add(mTextTable1);
            textViews.add(mTextTable2);
            textViews.add(mTextTable3);
        }

        @Override
        protected void bind(RoundHeaderItem object) {
            super.bind(object);

            RoundProvider roundProvider = object.getRoundProvider();

            mTextBasketHeader.setText(roundProvider.getRoundName());
            // INVISIBLE rather than GONE keeps the prefix's space in the layout when it is hidden.
            mTextHeaderPrefix.setVisibility(roundProvider.isHeaderPrefixVisible() ? View.VISIBLE : View.INVISIBLE);

            // Same reset as the team row, so captions from a previously bound header do not
            // linger.
            Stream.of(textViews).forEach(item -> {
                item.setText("");
                item.setTypeface(Typeface.DEFAULT);
            });

            List<RoundItemObject> items = listItemsProvider.getSelectedRoundItems();
            Stream.of(items).forEach(roundItemObject -> updateCell(items, roundItemObject));
        }

        /**
         * Writes the column's short description in bold into the cell at the column's index, the
         * same mapping the team row uses. Indices past the third cell are ignored.
         */
        private void updateCell(List<RoundItemObject> items, RoundItemObject roundItemObject) {
            int index = items.indexOf(roundItemObject);
            if (textViews.size() > index) {
                TextView textView = textViews.get(index);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setText(roundItemObject.getDescShort());
            }
        }
    }
}
