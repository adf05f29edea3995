/*
 * Shows selectable round filters as a list of checkboxes, each labelled with a round item's long
 * description. Rows keep no checked state of their own. Each bind asks the presenter whether the
 * item is among its selected filters. Each user toggle is reported back to the presenter with the
 * item and its position, so the presenter owns the selection.
 */
package cz.valsaro.florbal.adapter.results;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.presenter.results.BasketFilterDialogPresenter;
import cz.valsaro.florbal.util.ViewUtils;

import java.util.List;

public class BasketFilterAdapter extends BaseRecyclerAdapter<RoundItemObject> {

    private BasketFilterDialogPresenter presenter;

    public BasketFilterAdapter(BasketFilterDialogPresenter presenter, List<RoundItemObject> roundItemObjects) {
        super(R.layout.item_filter, roundItemObjects);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FilterViewHolder(getViewHolderView(viewGroup));
    }

    class FilterViewHolder extends BaseRecyclerViewHolder<RoundItemObject> {

        @BindView(R.id.checkTableFilter)
        AppCompatCheckBox mCheckTableFilter;

        public FilterViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("RestrictedApi")
        @Override
        protected void bind(RoundItemObject object) {
            super.bind(object);

            // Detaching the listener first stops the programmatic setChecked below from reporting
            // a change through the listener still attached to a recycled row.
            mCheckTableFilter.setOnCheckedChangeListener(null);
            mCheckTableFilter.setChecked(presenter.getSelectedFilters().contains(object));

            mCheckTableFilter.setText(object.getDescLong());
            // The checkbox tint is rebuilt from the primary colour on every bind.
            mCheckTableFilter.setSupportButtonTintList(ViewUtils.createColorStateList(getContext(),
                    ContextCompat.getColor(getContext(), R.color.colorPrimary)));

            mCheckTableFilter.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        /**
         * The new checked value is ignored. The presenter receives only the bound item and the
         * current adapter position.
         */
        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.onSelectedChange(getData(), getAdapterPosition());
        }
    }
}
