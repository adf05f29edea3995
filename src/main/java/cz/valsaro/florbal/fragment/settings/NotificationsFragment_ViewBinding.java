/*
 * Looks up the six notification switches in the inflated layout and assigns them to the fragment's
 * fields. Unbind nulls every field so that the fragment keeps no views once its layout is gone. It
 * can be unbound only once.
 */
package cz.valsaro.florbal.fragment.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
    private NotificationsFragment target;

    @UiThread
    public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // is not a SwitchCompat.
        target.mSwitchTeamDayBeforeMatch = Utils.findRequiredViewAsType(source, R.id.switchTeamDayBeforeMatch, "field 'mSwitchTeamDayBeforeMatch'", SwitchCompat.class);
        target.mSwitchTeamOnMatchStart = Utils.findRequiredViewAsType(source, R.id.switchTeamOnMatchStart, "field 'mSwitchTeamOnMatchStart'", SwitchCompat.class);
        target.mSwitchTeamMatchResult = Utils.findRequiredViewAsType(source, R.id.switchTeamMatchResult, "field 'mSwitchTeamMatchResult'", SwitchCompat.class);
        target.mSwitchPlayerGoal = Utils.findRequiredViewAsType(source, R.id.switchPlayerGoal, "field 'mSwitchPlayerGoal'", SwitchCompat.class);
        target.mSwitchRepreArticles = Utils.findRequiredViewAsType(source, R.id.switchRepreArticles, "field 'mSwitchRepreArticles'", SwitchCompat.class);
        target.mSwitchRepreResults = Utils.findRequiredViewAsType(source, R.id.switchRepreResults, "field 'mSwitchRepreResults'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationsFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fragment's references are cleared. Any change listeners the fragment set stay
        // on the switch views themselves.
        target.mSwitchTeamDayBeforeMatch = null;
        target.mSwitchTeamOnMatchStart = null;
        target.mSwitchTeamMatchResult = null;
        target.mSwitchPlayerGoal = null;
        target.mSwitchRepreArticles = null;
        target.mSwitchRepreResults = null;
    }
}
