/*
 * Connects a favourite-team row's logo, delete button, name and category views to its view holder
 * and sends delete-button taps to the holder's onDeleteClick. Construction looks up every view in
 * the row, and unbind removes the click listener, nulls each field and may run only once.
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

public class FavouriteTeamSlotsAdapter$FavouriteTeamViewHolder_ViewBinding implements Unbinder {
  private FavouriteTeamSlotsAdapter.FavouriteTeamViewHolder target;

  /**
   * Kept so that unbind can remove the listener from the same button it was attached to.
   */
  private View viewButtonDelete;

  @UiThread
  public FavouriteTeamSlotsAdapter$FavouriteTeamViewHolder_ViewBinding(
      final FavouriteTeamSlotsAdapter.FavouriteTeamViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImageTeamProfile = Utils.findRequiredViewAsType(source, R.id.imageTeamLogo, "field 'mImageTeamProfile'", SquareImageView.class);
    // The view is fetched untyped first so that one instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'mButtonDelete' and method 'onDeleteClick'");
    target.mButtonDelete = Utils.castView(view, R.id.buttonDelete, "field 'mButtonDelete'", ImageButton.class);
    viewButtonDelete = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a fast double tap does not ask for two deletions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteClick();
      }
    });
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.textTeamName, "field 'mTextTeamName'", TextView.class);
    target.mTextTeamCategory = Utils.findRequiredViewAsType(source, R.id.textTeamCategory, "field 'mTextTeamCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteTeamSlotsAdapter.FavouriteTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageTeamProfile = null;
    target.mButtonDelete = null;
    target.mTextTeamName = null;
    target.mTextTeamCategory = null;

    // The anonymous listener captures target, so detaching it stops the button from keeping the
    // holder reachable.
    viewButtonDelete.setOnClickListener(null);
    viewButtonDelete = null;
  }
}
