/*
 * Binds StatsSelectDialog's recycler and OK button from the inflated layout and routes OK clicks
 * to onOkClicked. unbind clears the fields and the listener.
 */
package cz.valsaro.florbal.fragment.stats;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class StatsSelectDialog_ViewBinding implements Unbinder {

    private StatsSelectDialog dialog;
    private View okButtonView;

    @UiThread
    public StatsSelectDialog_ViewBinding(StatsSelectDialog dialog, View view) {
        this.dialog = dialog;

        dialog.mRecyclerSelectDialog = Utils.findRequiredViewAsType(
                view, R.id.recyclerSelectDialog, "field 'mRecyclerSelectDialog'", RecyclerView.class);
        // The button is fetched once as a plain View. It is cast for the field and kept in
        // okButtonView so unbind can detach its listener.
        final View okButton = Utils.findRequiredView(view, R.id.buttonSelectOk, "field 'mButtonOk' and method 'onOkClicked'");
        dialog.mButtonOk = Utils.castView(okButton, R.id.buttonSelectOk, "field 'mButtonOk'", Button.class);
        this.okButtonView = okButton;
        // DebouncingOnClickListener drops a click that follows right after another, so a quick
        // double tap calls onOkClicked once rather than sending two results.
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                dialog.onOkClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final StatsSelectDialog dialog = this.dialog;
        // A second unbind throws, because the first one cleared this reference.
        if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
        this.dialog = null;

        dialog.mRecyclerSelectDialog = null;
        dialog.mButtonOk = null;
        // Detaching the listener stops a later click from reaching the dialog through this binding
        // after unbind.
        this.okButtonView.setOnClickListener(null);
        this.okButtonView = null;
    }
}
