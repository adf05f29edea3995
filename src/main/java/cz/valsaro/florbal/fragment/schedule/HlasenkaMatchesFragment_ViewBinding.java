/*
 * Binds the recycler and loading views of HlasenkaMatchesFragment by id in the constructor,
 * throwing an exception that names the field if either view is missing or of another class.
 * unbind() clears both fields, and a second unbind() throws because the cleared target marks the
 * binding as already released.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class HlasenkaMatchesFragment_ViewBinding implements Unbinder {
    private HlasenkaMatchesFragment target;

    @UiThread
    public HlasenkaMatchesFragment_ViewBinding(HlasenkaMatchesFragment target, View source) {
        this.target = target;

        target.mRecyclerHlasenkaMatches = Utils.findRequiredViewAsType(source, R.id.recyclerHlasenkaMatches, "field 'mRecyclerHlasenkaMatches'", RecyclerView.class);
        target.mLoadingHlasenkaMatches = Utils.findRequiredViewAsType(source, R.id.loadingHlasenkaMatches, "field 'mLoadingHlasenkaMatches'", LoadingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HlasenkaMatchesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.mRecyclerHlasenkaMatches = null;
        target.mLoadingHlasenkaMatches = null;
    }
}
