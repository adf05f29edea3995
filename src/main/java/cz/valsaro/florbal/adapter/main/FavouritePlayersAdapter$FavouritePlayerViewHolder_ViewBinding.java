/*
 * Fills a favourite-player row's two views, the profile image and the name text, into its
 * FavouritePlayerViewHolder. The constructor finds both by id, and unbind nulls both fields and
 * the saved target. Both views are required, so a row missing either one fails the lookup.
 */
package cz.valsaro.florbal.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class FavouritePlayersAdapter$FavouritePlayerViewHolder_ViewBinding implements Unbinder {
  private FavouritePlayersAdapter.FavouritePlayerViewHolder target;

  @UiThread
  public FavouritePlayersAdapter$FavouritePlayerViewHolder_ViewBinding(
      FavouritePlayersAdapter.FavouritePlayerViewHolder target, View source) {
    this.target = target;

    target.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", ImageView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritePlayersAdapter.FavouritePlayerViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePlayerProfile = null;
    target.mTextPlayerName = null;
  }
}
