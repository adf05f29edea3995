/*
 * Wires the logo, delete button and name views of an empty favourite-team slot row into its view
 * holder's fields, looking each up by id in the row, and clears them again in unbind. The
 * constructor must run before bind uses the fields, and unbind may run only once.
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

public class FavouriteTeamSlotsAdapter$EmptyTeamViewHolder_ViewBinding implements Unbinder {
  private FavouriteTeamSlotsAdapter.EmptyTeamViewHolder target;

  @UiThread
  public FavouriteTeamSlotsAdapter$EmptyTeamViewHolder_ViewBinding(
      FavouriteTeamSlotsAdapter.EmptyTeamViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
    // layout change fails when the holder is created rather than later in bind.
    target.mImageTeamProfile = Utils.findRequiredViewAsType(source, R.id.imageTeamLogo, "field 'mImageTeamProfile'", SquareImageView.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'mButtonDelete'", ImageButton.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.textTeamName, "field 'mTextTeamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteTeamSlotsAdapter.EmptyTeamViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a double release is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageTeamProfile = null;
    target.mButtonDelete = null;
    target.mTextTeamName = null;
  }
}
