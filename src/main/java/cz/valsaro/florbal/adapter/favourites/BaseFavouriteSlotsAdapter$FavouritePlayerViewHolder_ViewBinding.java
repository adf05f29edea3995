/*
 * Connects a BaseFavouriteSlotsAdapter player row's views to its holder. The constructor looks up
 * the profile image, the delete button and the name text in source by id, writes them into the
 * holder's fields, and hooks the delete button to onDeletePlayerClick. unbind reverses this once,
 * clearing the fields and the listener so the row view no longer reaches the holder.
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

public class BaseFavouriteSlotsAdapter$FavouritePlayerViewHolder_ViewBinding implements Unbinder {
  private BaseFavouriteSlotsAdapter.FavouritePlayerViewHolder target;

  private View clickableView;

  @UiThread
  public BaseFavouriteSlotsAdapter$FavouritePlayerViewHolder_ViewBinding(
      BaseFavouriteSlotsAdapter.FavouritePlayerViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field when source lacks the id or the
    // view has another type.
    target.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", SquareImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'mButtonDeletePlayer' and method 'onDeletePlayerClick'");
    target.mButtonDeletePlayer = Utils.castView(view, R.id.buttonDelete, "field 'mButtonDeletePlayer'", ImageButton.class);
    clickableView = view;
    // The debouncing listener drops rapid repeat taps before they reach onDeletePlayerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeletePlayerClick();
      }
    });
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled next; a second unbind then finds null and
    // throws.
    BaseFavouriteSlotsAdapter.FavouritePlayerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePlayerProfile = null;
    target.mButtonDeletePlayer = null;
    target.mTextPlayerName = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
