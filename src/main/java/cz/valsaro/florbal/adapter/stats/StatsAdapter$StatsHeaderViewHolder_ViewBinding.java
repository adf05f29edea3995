/*
 * Gives StatsAdapter.StatsHeaderViewHolder its two text views and two spinners. Each is looked up
 * by id in source and must exist with the expected type. unbind clears those four fields and the
 * stored target. A second unbind throws IllegalStateException because target is already null.
 */
package cz.valsaro.florbal.adapter.stats;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class StatsAdapter$StatsHeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is how a repeated unbind is
     * detected.
     */
    private StatsAdapter.StatsHeaderViewHolder target;

    @UiThread
    public StatsAdapter$StatsHeaderViewHolder_ViewBinding(StatsAdapter.StatsHeaderViewHolder target,
            View source) {
        this.target = target;

        target.mTextStatsText2 = Utils.findRequiredViewAsType(source, R.id.textStatsText2, "field 'mTextStatsText2'", TextView.class);
        target.mTextStatsText1 = Utils.findRequiredViewAsType(source, R.id.textStatsText1, "field 'mTextStatsText1'", TextView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinnerStatsHeader, "field 'mSpinner'", Spinner.class);
        target.mSpinnerSuperStructures = Utils.findRequiredViewAsType(source, R.id.spinnerStatsSuperStructures, "field 'mSpinnerSuperStructures'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled, so the four holder fields can still be
        // cleared.
        StatsAdapter.StatsHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextStatsText2 = null;
        target.mTextStatsText1 = null;
        target.mSpinner = null;
        target.mSpinnerSuperStructures = null;
    }
}
