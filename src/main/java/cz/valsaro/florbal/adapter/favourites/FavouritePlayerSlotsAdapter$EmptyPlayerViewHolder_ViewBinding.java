/*
 * Fills an EmptyPlayerViewHolder's image, delete button and name fields from source by id. Each
 * lookup fails with an exception naming the field if the id is missing or the type differs. No
 * click listener is set, so the delete button of an empty row has no handler. unbind may run once
 * and then nulls the three fields.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.SquareImageView;

public class FavouritePlayerSlotsAdapter$EmptyPlayerViewHolder_ViewBinding implements Unbinder {
  private FavouritePlayerSlotsAdapter.EmptyPlayerViewHolder target;

  @UiThread
  public FavouritePlayerSlotsAdapter$EmptyPlayerViewHolder_ViewBinding(
      FavouritePlayerSlotsAdapter.EmptyPlayerViewHolder target, View source) {
    this.target = target;

    target.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", SquareImageView.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'mButtonDelete'", ImageButton.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritePlayerSlotsAdapter.EmptyPlayerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mImagePlayerProfile = null;
    target.mButtonDelete = null;
    target.mTextPlayerName = null;
  }
}
