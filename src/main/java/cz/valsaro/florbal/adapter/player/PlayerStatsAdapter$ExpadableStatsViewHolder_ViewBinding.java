/*
 * Wires a PlayerStatsAdapter.ExpadableStatsViewHolder to its layout for ButterKnife. The
 * constructor looks up six views in the inflated item, stores them in the holder's fields and
 * routes header clicks to onHeaderClick; unbind reverses all of it. The goalie and player binding
 * classes extend this one and call its constructor first, so these shared fields are set before
 * their own. unbind may run once per instance: a second call throws because target is already
 * null.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class PlayerStatsAdapter$ExpadableStatsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null also marks the binding as already
   * cleared.
   */
  private PlayerStatsAdapter.ExpadableStatsViewHolder target;

  /**
   * Kept so unbind can later remove the click listener it attached to this same view.
   */
  private View headerView;

  @UiThread
  public PlayerStatsAdapter$ExpadableStatsViewHolder_ViewBinding(
      final PlayerStatsAdapter.ExpadableStatsViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped because it gets both the field and the click listener. The
    // description names both, for the exception raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.linearStatsHeader, "field 'mLinearStatsHeader' and method 'onHeaderClick'");
    target.mLinearStatsHeader = Utils.castView(view, R.id.linearStatsHeader, "field 'mLinearStatsHeader'", LinearLayout.class);
    headerView = view;
    // ButterKnife's debouncing listener forwards the click to the holder's onHeaderClick through
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeaderClick();
      }
    });
    target.mLinearStatsContent = Utils.findRequiredViewAsType(source, R.id.linearStatsContent, "field 'mLinearStatsContent'", LinearLayout.class);
    target.mImagePlayerStatsArrow = Utils.findRequiredViewAsType(source, R.id.imagePlayerStatsArrow, "field 'mImagePlayerStatsArrow'", ImageView.class);
    target.mTextStatsLeague = Utils.findRequiredViewAsType(source, R.id.textStatsLeague, "field 'mTextStatsLeague'", TextView.class);
    target.mTextStatsSuperstructure = Utils.findRequiredViewAsType(source, R.id.textStatsSuperstructure, "field 'mTextStatsSuperstructure'", TextView.class);
    target.mTextStatsTeam = Utils.findRequiredViewAsType(source, R.id.textStatsTeam, "field 'mTextStatsTeam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatsAdapter.ExpadableStatsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearStatsHeader = null;
    target.mLinearStatsContent = null;
    target.mImagePlayerStatsArrow = null;
    target.mTextStatsLeague = null;
    target.mTextStatsSuperstructure = null;
    target.mTextStatsTeam = null;

    // Detaching the listener drops its reference to the released holder, so the view no longer
    // points back at it.
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
