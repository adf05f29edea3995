/*
 * Gives StatsAdapter.StatsItemViewHolder its order, name and two stat text views, plus the player
 * photo and team logo image views. Each is looked up by id in source and must exist with the
 * expected type. No click listeners are set, so unbind only clears the six fields and the stored
 * target. Calling unbind again throws IllegalStateException.
 */
package cz.valsaro.florbal.adapter.stats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class StatsAdapter$StatsItemViewHolder_ViewBinding implements Unbinder {
    private StatsAdapter.StatsItemViewHolder target;

    @UiThread
    public StatsAdapter$StatsItemViewHolder_ViewBinding(StatsAdapter.StatsItemViewHolder target,
            View source) {
        this.target = target;

        // Each description string names the field in the error raised when its view is missing or
        // has another type.
        target.mTextStatsOrder = Utils.findRequiredViewAsType(source, R.id.textStatsOrder, "field 'mTextStatsOrder'", TextView.class);
        target.mTextStatsPlayerName = Utils.findRequiredViewAsType(source, R.id.textStatsPlayerName, "field 'mTextStatsPlayerName'", TextView.class);
        target.mImageStatsPlayerProfile = Utils.findRequiredViewAsType(source, R.id.imageStatsPlayerProfile, "field 'mImageStatsPlayerProfile'", ImageView.class);
        target.mImageStatsTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageStatsTeamLogo, "field 'mImageStatsTeamLogo'", ImageView.class);
        target.mTextStatsText2 = Utils.findRequiredViewAsType(source, R.id.textStatsText2, "field 'mTextStatsText2'", TextView.class);
        target.mTextStatsText1 = Utils.findRequiredViewAsType(source, R.id.textStatsText1, "field 'mTextStatsText1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled, so the holder's fields can still be
        // cleared below.
        StatsAdapter.StatsItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextStatsOrder = null;
        target.mTextStatsPlayerName = null;
        target.mImageStatsPlayerProfile = null;
        target.mImageStatsTeamLogo = null;
        target.mTextStatsText2 = null;
        target.mTextStatsText1 = null;
    }
}
