/*
 * Binds the league results list and its loading view on top of the views bound by the parent
 * binding. On unbind it clears both fields before handing over to the parent.
 */
package cz.valsaro.florbal.fragment.results;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class ResultsLeagueFragment_ViewBinding extends BaseResultsFragment_ViewBinding {
    private ResultsLeagueFragment fragment;

    @UiThread
    public ResultsLeagueFragment_ViewBinding(ResultsLeagueFragment fragment, View view) {
        // The parent binds its own fields first, from the same root view.
        super(fragment, view);
        this.fragment = fragment;
        fragment.mRecyclerResults = Utils.findRequiredViewAsType(view, R.id.recyclerResults, "field 'mRecyclerResults'", RecyclerView.class);
        fragment.mLoadingResults = Utils.findRequiredViewAsType(view, R.id.loadingResults, "field 'mLoadingResults'", LoadingView.class);
    }

    @Override
    public void unbind() {
        ResultsLeagueFragment fragment = this.fragment;
        // Subclass fields are cleared before super.unbind. A second call throws at this check and
        // never reaches the parent.
        if (fragment != null) {
            this.fragment = null;
            fragment.mRecyclerResults = null;
            fragment.mLoadingResults = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
