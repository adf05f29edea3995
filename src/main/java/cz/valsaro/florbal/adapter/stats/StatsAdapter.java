/*
 * Builds the rows of a stats list from BaseStatsItem values. getItemViewType takes each item's own
 * view type, and onCreateViewHolder maps type 0 to a header holder, type 2 to a loading holder and
 * any other type to a player row. The inner holders share the StatsFragmentPresenter passed in.
 * Player rows show the value for the presenter's active object. The header's two spinners write
 * the chosen StatsEntity and StatsSuperStructure back into the presenter and ask it to
 * refreshStats. Selections restored from the presenter are applied while the spinner listener is
 * detached.
 */
package cz.valsaro.florbal.adapter.stats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.SpinnerItemAdapter;
import cz.valsaro.florbal.model.entity.stats.StatsEntity;
import cz.valsaro.florbal.model.entity.stats.StatsSuperStructure;
import cz.valsaro.florbal.model.recycler.stats.BaseStatsItem;
import cz.valsaro.florbal.model.recycler.stats.StatsHeader;
import cz.valsaro.florbal.model.recycler.stats.StatsItem;
import cz.valsaro.florbal.model.recycler.stats.StatsLoading;
import cz.valsaro.florbal.model.response.stats.PlayerStatsResponse;
import cz.valsaro.florbal.presenter.stats.StatsFragmentPresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.Arrays;
import java.util.List;

public class StatsAdapter extends BaseRecyclerAdapter<BaseStatsItem> {

    /**
     * Read by the non-static inner holders both when binding and from their spinner listeners.
     */
    private StatsFragmentPresenter presenter;

    public StatsAdapter(StatsFragmentPresenter presenter, List<BaseStatsItem> items) {
        // The layout given to the base is not used by onCreateViewHolder, which picks its own
        // layout per view type.
        super(R.layout.item_stats, items);
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is empty or the position lies past its end, the type falls back to the
        // base adapter's value.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 = header, 2 = loading, any other type is a stats row
        switch (viewType) {
            case 0:
                return new StatsHeaderViewHolder(getViewHolderView(parent, R.layout.item_stats_header));
            case 2:
                return new StatsLoadingViewHolder(getViewHolderView(parent, R.layout.item_simple_loading));
            default:
                return new StatsItemViewHolder(getViewHolderView(parent, R.layout.item_stats));
        }
    }

    class StatsLoadingViewHolder extends BaseRecyclerViewHolder<StatsLoading> {
        public StatsLoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A non-static inner class, so bind can reach the adapter's presenter.
     */
    class StatsItemViewHolder extends BaseRecyclerViewHolder<StatsItem> {

        @BindView(R.id.textStatsOrder)
        TextView mTextStatsOrder;

        @BindView(R.id.textStatsPlayerName)
        TextView mTextStatsPlayerName;

        @BindView(R.id.imageStatsPlayerProfile)
        ImageView mImageStatsPlayerProfile;

        @BindView(R.id.imageStatsTeamLogo)
        ImageView mImageStatsTeamLogo;

        @BindView(R.id.textStatsText2)
        TextView mTextStatsText2;

        @BindView(R.id.textStatsText1)
        TextView mTextStatsText1;

        public StatsItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(StatsItem data) {
            super.bind(data);
            // The position counts every row above this one, including any header or loading row.
            // With one header at position 0, the first player row shows 1.
            mTextStatsOrder.setText(getString(R.string.stats_order_format, getAdapterPosition()));
            PlayerStatsResponse stats = data.getPlayerStatsResponse();
            PicassoUtils.loadPlayerProfile(stats.getPhotoFilename(), mImageStatsPlayerProfile);
            PicassoUtils.loadTeamLogo(stats.getLogoFilename(), mImageStatsTeamLogo);
            mTextStatsPlayerName.setText(getString(R.string.stats_name_format, stats.getName(), stats.getSurname()));
            // The text depends on the presenter's active object at bind time. Rows keep their old
            // value until they are bound again after that object changes.
            mTextStatsText1.setText(data.getValue(presenter.getActiveObject()));
            // String.valueOf hands setText a CharSequence, so the value is shown as text rather
            // than taken as a string resource id.
            mTextStatsText2.setText(String.valueOf(stats.getZ()));
        }
    }

    class StatsHeaderViewHolder extends BaseRecyclerViewHolder<StatsHeader> {

        @BindView(R.id.spinnerStatsSuperStructures)
        Spinner mSpinnerSuperStructures;

        @BindView(R.id.textStatsText2)
        TextView mTextStatsText2;

        @BindView(R.id.textStatsText1)
        TextView mTextStatsText1;

        @BindView(R.id.spinnerStatsHeader)
        Spinner mSpinner;


        public StatsHeaderViewHolder(View itemView) {
            super(itemView);
        }

        private void bindSuperStructures(StatsHeader data) {
            // The spinner shows only when there are at least two superstructures; with zero or one
            // it is GONE. A new adapter is built on every bind.
            // presenter.getSelectedSuperStructure() must be non-null here, because its id is read
            // without a check.
            if (CollectionUtils.hasItems(data.getSuperStructures()) && data.getSuperStructures().size() > 1) {
                SpinnerItemAdapter<StatsSuperStructure> adapter = new SpinnerItemAdapter<>(
                        mSpinnerSuperStructures.getContext(),
                        data.getSuperStructures(),
                        R.layout.item_spinner_small_margin
                );
                mSpinnerSuperStructures.setVisibility(View.VISIBLE);
                mSpinnerSuperStructures.setAdapter(adapter);
                mSpinnerSuperStructures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
                        // Reads getData() when the selection happens, so position indexes into the
                        // list of the header that is bound at that time, not the one bound when
                        // the listener was created.
                        presenter.setSelectedSuperStructure(getData().getSuperStructures().get(position));
                        presenter.refreshStats();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                int selectedIndex = indexOfSuperStructure(data.getSuperStructures(), presenter.getSelectedSuperStructure().getSuperStructureId());
                selectSpinnerItem(mSpinnerSuperStructures, selectedIndex);
            } else {
                mSpinnerSuperStructures.setVisibility(View.GONE);
            }
        }

        /**
         * Saves the current listener and removes it, then posts setSelection(index, false). The
         * listener is put back in a second post, queued after setSelection has run. Selection
         * callbacks delivered while it is detached never reach the presenter, so restoring a
         * selection does not call refreshStats.
         */
        private void selectSpinnerItem(Spinner spinner, int index) {
            AdapterView.OnItemSelectedListener onItemSelectedListener = spinner.getOnItemSelectedListener();
            spinner.setOnItemSelectedListener(null);
            spinner.post(() -> {
                spinner.setSelection(index, false);
                spinner.post(() -> spinner.setOnItemSelectedListener(onItemSelectedListener));
            });
        }

        /**
         * Find index of superstructure with id.
         *
         * @return index or 0 if it can't be found.
         */
        private int indexOfSuperStructure(List<StatsSuperStructure> superStructures, Integer superStructureId) {
            // A null id gives 0. Entries that are null or have a null id are skipped. indexOf
            // returns the index of the first element equal to the match, and no match gives 0.
            // Example: ids [3, 7, 9] with id 7 give 1, and id 5 gives 0.
            return superStructureId == null ? 0 : Stream.of(superStructures)
                    .filter(superStructure -> superStructure != null && superStructure.getSuperStructureId() != null)
                    // find element by superStructureId
                    .filter(superStructure -> superStructure.getSuperStructureId().equals(superStructureId))
                    // take index of found element
                    .map(superStructures::indexOf)
                    .findFirst()
                    // if no index found return default index
                    .orElse(0);
        }

        private void bindEntitySpinner() {
            // Lists every StatsEntity in declaration order, so a spinner position equals that
            // entity's ordinal; the listener and the selectSpinnerItem call both rely on this.
            SpinnerItemAdapter<StatsEntity> adapter = new SpinnerItemAdapter<>(
                    mSpinner.getContext(),
                    Arrays.asList(StatsEntity.values()),
                    R.layout.item_spinner_small_margin
            );
            mSpinner.setAdapter(adapter);

            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
                    // values()[position] reverses the ordinal mapping. It would only go out of
                    // range if the spinner held more items than StatsEntity has values.
                    presenter.setActiveEntity(StatsEntity.values()[position]);
                    presenter.refreshStats();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // presenter.getActiveEntity() must be non-null here, because ordinal() is called on it
            // directly.
            selectSpinnerItem(mSpinner, presenter.getActiveEntity().ordinal());
        }

        @Override
        protected void bind(StatsHeader data) {
            super.bind(data);

            bindEntitySpinner();

            bindSuperStructures(data);

            // Only the first header text is set; mTextStatsText2 keeps the text it already has.
            mTextStatsText1.setText(data.getActiveObject().getDescShort());
        }
    }


}
