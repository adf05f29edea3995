/*
 * Fills the bound view fields of PlayerDetailActivity from its layout after the base binding, and
 * nulls them again in unbind; it attaches no click handlers.
 */
package cz.valsaro.florbal.activity.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;

public class PlayerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; that null value makes a repeated unbind throw.
   */
  private PlayerDetailActivity target;

  @UiThread
  public PlayerDetailActivity_ViewBinding(PlayerDetailActivity target) {
    // The decor view is used as root, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerDetailActivity_ViewBinding(PlayerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is absent or of another type, naming the field in the
    // message.
    target.mLoadingHeader = Utils.findRequiredViewAsType(source, R.id.loadingPlayerHeader, "field 'mLoadingHeader'", LoadingView.class);
    target.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", ImageView.class);
    target.mImageTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageTeamLogo, "field 'mImageTeamLogo'", ImageView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", FlorbalTextView.class);
    target.mTextPlayerTeam = Utils.findRequiredViewAsType(source, R.id.textPlayerTeam, "field 'mTextPlayerTeam'", TextView.class);
    target.mTextPlayerAge = Utils.findRequiredViewAsType(source, R.id.textPlayerAge, "field 'mTextPlayerAge'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingPlayer = Utils.findRequiredViewAsType(source, R.id.collapsingPlayer, "field 'mCollapsingPlayer'", CollapsingToolbarLayout.class);
    target.mFrameContainer = Utils.findRequiredViewAsType(source, R.id.content, "field 'mFrameContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayerDetailActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingHeader = null;
    target.mImagePlayerProfile = null;
    target.mImageTeamLogo = null;
    target.mTextPlayerName = null;
    target.mTextPlayerTeam = null;
    target.mTextPlayerAge = null;
    target.mToolbar = null;
    target.mCollapsingPlayer = null;
    target.mFrameContainer = null;

    // Base unbind runs last, reversing the constructor's order.
    super.unbind();
  }
}
