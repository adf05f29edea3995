/*
 * Binds a filled player row of FavouritePlayerSlotsAdapter: the profile image, delete button and
 * name text are looked up in source by id and stored in the holder. Delete taps reach
 * onDeleteClick through a debouncing listener that drops rapid repeats. unbind runs once; it nulls
 * the fields and detaches the listener so the row view no longer holds the holder.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.SquareImageView;

public class FavouritePlayerSlotsAdapter$FavouritePlayerViewHolder_ViewBinding implements Unbinder {
  private FavouritePlayerSlotsAdapter.FavouritePlayerViewHolder target;

  private View clickableView;

  @UiThread
  public FavouritePlayerSlotsAdapter$FavouritePlayerViewHolder_ViewBinding(
      FavouritePlayerSlotsAdapter.FavouritePlayerViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", SquareImageView.class);
    // The description string names both the field and the method because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'mButtonDelete' and method 'onDeleteClick'");
    target.mButtonDelete = Utils.castView(view, R.id.buttonDelete, "field 'mButtonDelete'", ImageButton.class);
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteClick();
      }
    });
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritePlayerSlotsAdapter.FavouritePlayerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePlayerProfile = null;
    target.mButtonDelete = null;
    target.mTextPlayerName = null;

    // Removing the listener matters because it captures target; without this the view would keep
    // the holder reachable after unbind.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
