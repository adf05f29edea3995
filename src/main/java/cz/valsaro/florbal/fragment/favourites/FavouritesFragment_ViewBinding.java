/*
 * Uses ButterKnife to fill FavouritesFragment's RecyclerView field from an inflated view and to
 * clear it again. The binding holds the fragment until unbind is called once.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class FavouritesFragment_ViewBinding implements Unbinder {
  private FavouritesFragment target;

  @UiThread
  public FavouritesFragment_ViewBinding(FavouritesFragment target, View source) {
    this.target = target;

    // This throws if the view tree has no recyclerFavourites or it is not a RecyclerView; the
    // quoted text names the field in that error.
    target.mRecyclerFavourites = Utils.findRequiredViewAsType(source, R.id.recyclerFavourites, "field 'mRecyclerFavourites'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritesFragment target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFavourites = null;
  }
}
