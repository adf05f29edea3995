/*
 * Binds the version label and connects the feedback button's click to the fragment's
 * onFeedbackClick. Unbind nulls the label field and removes the click listener, so the button no
 * longer holds the anonymous listener that references the fragment.
 */
package cz.valsaro.florbal.fragment.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class AboutAppFragment_ViewBinding implements Unbinder {
    private AboutAppFragment target;

    /**
     * The button is kept here only so that unbind can detach its click listener later.
     */
    private View viewButtonFeedback;

    @UiThread
    public AboutAppFragment_ViewBinding(final AboutAppFragment target, View source) {
        this.target = target;

        target.mTextVersionName = Utils.findRequiredViewAsType(source, R.id.textVersionName, "field 'mTextVersionName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonFeedback, "method 'onFeedbackClick'");
        viewButtonFeedback = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
        // tap triggers the feedback action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFeedbackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutAppFragment target = this.target;
        // Binding is single-use: target is nulled on the first unbind, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextVersionName = null;

        // Removing the listener drops the anonymous class's hold on the fragment, which is
        // captured through the final target parameter.
        viewButtonFeedback.setOnClickListener(null);
        viewButtonFeedback = null;
    }
}
