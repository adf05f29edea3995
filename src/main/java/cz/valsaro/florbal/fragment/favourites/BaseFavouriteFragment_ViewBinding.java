/*
 * ButterKnife binding that fills the three view fields of a BaseFavouriteFragment from its root
 * view and clears them again. The constructor fails if any id is missing or has the wrong type;
 * unbind nulls the fields and may run only once.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class BaseFavouriteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; its null value marks the bindings as
   * cleared.
   */
  private BaseFavouriteFragment target;

  @UiThread
  public BaseFavouriteFragment_ViewBinding(BaseFavouriteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the view is absent
    // or not of the expected class.
    target.mRecyclerFavourites = Utils.findRequiredViewAsType(source, R.id.recyclerFavourites, "field 'mRecyclerFavourites'", RecyclerView.class);
    target.mLoadingFavourites = Utils.findRequiredViewAsType(source, R.id.loadingFavourites, "field 'mLoadingFavourites'", LoadingView.class);
    // The root needs only to exist, so no type check is done.
    target.mViewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'mViewRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFavouriteFragment target = this.target;
    // Because target is nulled just below, a second call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views of a destroyed layout.
    target.mRecyclerFavourites = null;
    target.mLoadingFavourites = null;
    target.mViewRoot = null;
  }
}
