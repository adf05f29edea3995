/*
 * Shows table filters as a checkbox list whose selection lives in a dialog presenter. On each bind
 * the checked state is read from the presenter's selected filters, and every toggle reports the
 * bound item and its position back to the presenter. The adapter keeps no selection of its own.
 */
package cz.valsaro.florbal.adapter.results;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.presenter.results.BaseTableFilterDialogPresenter;
import cz.valsaro.florbal.util.ViewUtils;

import java.util.List;

public class TableFilterAdapter extends BaseRecyclerAdapter<TableItemObject> {

    private BaseTableFilterDialogPresenter presenter;

    public TableFilterAdapter(BaseTableFilterDialogPresenter presenter, List<TableItemObject> filters) {
        super(R.layout.item_filter, filters);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(getViewHolderView(parent));
    }

    class FilterViewHolder extends BaseRecyclerViewHolder<TableItemObject> {

        @BindView(R.id.checkTableFilter)
        AppCompatCheckBox mCheckTableFilter;

        public FilterViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Only the item and position are passed on; the new checked state is left to the presenter
         * to work out.
         */
        private void onFilterChecked(CompoundButton buttonView, boolean isChecked) {
            presenter.onSelectedChange(getData(), getAdapterPosition());
        }

        @SuppressLint("RestrictedApi")
        @Override
        protected void bind(TableItemObject data) {
            super.bind(data);
            // The listener is detached before setChecked, so restoring a recycled row's state does
            // not report a change to the presenter. It is reattached on the last line.
            mCheckTableFilter.setOnCheckedChangeListener(null);
            mCheckTableFilter.setChecked(presenter.getSelectedFilters().contains(data));
            // The long description value is narrowed to int and used as a string resource id.
            mCheckTableFilter.setText(data.getDescLong().intValue());
            // The checkbox tint is built from the presenter's primary color each time the row is
            // bound.
            mCheckTableFilter.setSupportButtonTintList(
                    ViewUtils.createColorStateList(getContext(), presenter.getPrimaryColor()));
            mCheckTableFilter.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> onFilterChecked(buttonView, isChecked));
        }
    }
}
