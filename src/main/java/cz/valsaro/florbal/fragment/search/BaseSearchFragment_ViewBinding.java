/*
 * Connects the search fragment's two view fields to views in the inflated layout and clears them
 * on unbind. It must be built on the UI thread from the fragment's root view, and it can be
 * unbound only once.
 */
package cz.valsaro.florbal.fragment.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class BaseSearchFragment_ViewBinding implements Unbinder {
    private BaseSearchFragment target;

    @UiThread
    public BaseSearchFragment_ViewBinding(BaseSearchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has another type.
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
        target.mRecyclerSearchResults = Utils.findRequiredViewAsType(source, R.id.recyclerSearchResults, "field 'mRecyclerSearchResults'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSearchFragment target = this.target;
        // target is set to null by the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.mRecyclerSearchResults = null;
    }
}
