/*
 * Binds ScheduleDateDialog's calendar, loading frame and OK button by id, throwing an exception
 * that names the field if any view is missing or of another class. OK clicks go to onOkClick
 * through a listener that drops rapid repeat clicks. unbind() clears the dialog's fields and the
 * button's listener, and it may run only once because the cleared target marks the binding as
 * released.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import cz.valsaro.florbal.R;

public class ScheduleDateDialog_ViewBinding implements Unbinder {
    private ScheduleDateDialog target;

    /**
     * Kept so unbind() can detach the listener, which holds the dialog, after the dialog's own
     * field has been cleared.
     */
    private View viewButtonOk;

    @UiThread
    public ScheduleDateDialog_ViewBinding(final ScheduleDateDialog target, View source) {
        this.target = target;

        View view;
        target.mMaterialCalendarSchedule = Utils.findRequiredViewAsType(source, R.id.materialCalendarSchedule, "field 'mMaterialCalendarSchedule'", MaterialCalendarView.class);
        target.mFrameTransparentLoading = Utils.findRequiredViewAsType(source, R.id.frameTransparentLoading, "field 'mFrameTransparentLoading'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.buttonScheduleOk, "field 'mButtonOk' and method 'onOkClick'");
        target.mButtonOk = Utils.castView(view, R.id.buttonScheduleOk, "field 'mButtonOk'", Button.class);
        viewButtonOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ScheduleDateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMaterialCalendarSchedule = null;
        target.mFrameTransparentLoading = null;
        target.mButtonOk = null;

        viewButtonOk.setOnClickListener(null);
        viewButtonOk = null;
    }
}
