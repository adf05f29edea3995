/*
 * Binding for the search screen that chains to the favourites binding: the constructor lets the
 * parent bind the grid, loading view and root first, then binds the search box and result list.
 * unbind clears its own two fields and then delegates, so every bound field ends null.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class BaseSearchFavouriteFragment_ViewBinding extends BaseFavouriteFragment_ViewBinding {
  private BaseSearchFavouriteFragment target;

  @UiThread
  public BaseSearchFavouriteFragment_ViewBinding(BaseSearchFavouriteFragment target,
      View source) {
    // The parent binds its three fields before the subclass fields are looked up, and throws first
    // if one of those is missing.
    super(target, source);
    this.target = target;

    target.mRecyclerSearchResults = Utils.findRequiredViewAsType(source, R.id.recyclerSearchResults, "field 'mRecyclerSearchResults'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    BaseSearchFavouriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling its own target first makes a repeated unbind throw here, before the parent is
    // reached.
    this.target = null;

    target.mSearchView = null;
    target.mRecyclerSearchResults = null;

    // The parent runs last and clears its own fields; it keeps its own target, so it also rejects
    // a second call.
    super.unbind();
  }
}
