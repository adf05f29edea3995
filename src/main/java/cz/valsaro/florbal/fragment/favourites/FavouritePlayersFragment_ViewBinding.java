/*
 * Binds the players fragment's search view and two recycler views after the base search binding
 * has run. unbind sets them to null again, then hands over to the base unbind. A missing view or
 * one of the wrong type fails at bind time, and unbinding twice throws.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class FavouritePlayersFragment_ViewBinding extends BaseSearchFavouriteFragment_ViewBinding {
  /**
   * This reference becomes null after unbind, which makes a second unbind throw.
   */
  private FavouritePlayersFragment target;

  @UiThread
  public FavouritePlayersFragment_ViewBinding(FavouritePlayersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mRecyclerSearchResults = Utils.findRequiredViewAsType(source, R.id.recyclerSearchResults, "field 'mRecyclerSearchResults'", RecyclerView.class);
    target.mRecyclerFavourites = Utils.findRequiredViewAsType(source, R.id.recyclerFavourites, "field 'mRecyclerFavourites'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavouritePlayersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRecyclerSearchResults = null;
    target.mRecyclerFavourites = null;

    // The base unbind runs last, the reverse of the constructor order.
    super.unbind();
  }
}
