/*
 * Fills the header holder's one text field from the view with the id textTransparentHeader inside
 * the row's view, and clears it again on unbind. Unbinding twice throws, because the holder
 * reference doubles as the "still bound" flag.
 */
package cz.valsaro.florbal.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class BaseMatchAdapter$ScheduleHeaderViewHolder_ViewBinding implements Unbinder {

    private BaseMatchAdapter.ScheduleHeaderViewHolder scheduleHeaderViewHolder;

    @UiThread
    public BaseMatchAdapter$ScheduleHeaderViewHolder_ViewBinding(BaseMatchAdapter.ScheduleHeaderViewHolder scheduleHeaderViewHolder, View view) {
        this.scheduleHeaderViewHolder = scheduleHeaderViewHolder;

        // A required lookup throws if the row layout has no view with this id or it is not a
        // FlorbalTextView.
        scheduleHeaderViewHolder.mTextScheduleHeader = Utils.findRequiredViewAsType(view, R.id.textTransparentHeader,
                "field 'mTextScheduleHeader'",
                FlorbalTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final BaseMatchAdapter.ScheduleHeaderViewHolder scheduleHeaderViewHolder = this.scheduleHeaderViewHolder;
        if (scheduleHeaderViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is nulled before the field so a second unbind is caught by the check
        // above.
        this.scheduleHeaderViewHolder = null;
        scheduleHeaderViewHolder.mTextScheduleHeader = null;
    }
}
