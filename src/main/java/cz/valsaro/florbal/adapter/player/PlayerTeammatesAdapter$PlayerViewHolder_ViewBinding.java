/*
 * Binds the teammate row holder's profile image and name text from its layout into the holder's
 * fields, and clears both in unbind. Each lookup fails with an exception naming the field if its
 * id is absent from the inflated view.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class PlayerTeammatesAdapter$PlayerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null marks the binding as cleared.
   */
  private PlayerTeammatesAdapter.PlayerViewHolder target;

  @UiThread
  public PlayerTeammatesAdapter$PlayerViewHolder_ViewBinding(
      PlayerTeammatesAdapter.PlayerViewHolder target, View source) {
    this.target = target;

    target.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", ImageView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerTeammatesAdapter.PlayerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw at the check above.
    this.target = null;

    target.mImagePlayerProfile = null;
    target.mTextPlayerName = null;
  }
}
