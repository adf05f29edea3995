/*
 * Wires a favourite-team row's logo image and category text into its FavouriteTeamViewHolder. The
 * constructor looks both up by id in the row, and unbind sets both fields and the stored target to
 * null. The binding is single-use, so a second unbind throws.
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

public class FavouriteTeamsAdapter$FavouriteTeamViewHolder_ViewBinding implements Unbinder {
  private FavouriteTeamsAdapter.FavouriteTeamViewHolder target;

  @UiThread
  public FavouriteTeamsAdapter$FavouriteTeamViewHolder_ViewBinding(
      FavouriteTeamsAdapter.FavouriteTeamViewHolder target, View source) {
    this.target = target;

    target.mImageTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageTeamLogo, "field 'mImageTeamLogo'", ImageView.class);
    // This must be a TextView, since the holder sets both its text and a start drawable on it.
    target.mTextTeamCategory = Utils.findRequiredViewAsType(source, R.id.textTeamCategory, "field 'mTextTeamCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteTeamsAdapter.FavouriteTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageTeamLogo = null;
    target.mTextTeamCategory = null;
  }
}
