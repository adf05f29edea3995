/*
 * Lists stats objects as radio buttons and reports the user's pick to the presenter. The presenter
 * also supplies the tint colour and the currently selected object. Each bind sets the label, tints
 * the button and restores its checked state from the presenter. Only then is the listener
 * reattached, so the presenter hears only user-driven changes.
 */
package cz.valsaro.florbal.adapter.stats;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.presenter.stats.StatsSelectDialogPresenter;
import cz.valsaro.florbal.util.ViewUtils;

import java.util.List;

public class StatsSelectAdapter extends BaseRecyclerAdapter<StatsObject> {

    private StatsSelectDialogPresenter presenter;

    public StatsSelectAdapter(List<StatsObject> items, StatsSelectDialogPresenter presenter) {
        super(R.layout.item_stats_select, items);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatsObjectViewHolder(getViewHolderView(parent));
    }

    class StatsObjectViewHolder extends BaseRecyclerViewHolder<StatsObject> {

        @BindView(R.id.radioStatsSelect)
        AppCompatRadioButton mRadioStatsSelect;

        public StatsObjectViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemChecked(CompoundButton buttonView, boolean isChecked) {
            // The checked flag is not consulted; any state change on this button sends this
            // holder's own item to the presenter.
            presenter.setCheckedItem((StatsObject) getData());
        }

        @SuppressLint("RestrictedApi")
        @Override
        protected void bind(StatsObject statsObject) {
            super.bind(statsObject);

            // The Integer is unboxed, so the int overload of setText is chosen and the value is
            // used as a string resource id.
            mRadioStatsSelect.setText(statsObject.getDescLong().intValue());
            mRadioStatsSelect.setSupportButtonTintList(ViewUtils.createColorStateList(getContext(), presenter.getPrimaryColor()));

            // Detach the listener so restoring the checked state does not notify the presenter
            mRadioStatsSelect.setOnCheckedChangeListener(null);
            // This is a reference comparison, so the button is checked only when the presenter
            // holds this exact instance, not an equal copy.
            mRadioStatsSelect.setChecked(presenter.getStatsObject() == statsObject);
            mRadioStatsSelect.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(buttonView, isChecked));
        }
    }

}
