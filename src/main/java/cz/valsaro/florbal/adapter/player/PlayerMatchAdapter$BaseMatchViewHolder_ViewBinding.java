/*
 * Connects the shared part of a match row to a BaseMatchViewHolder. The constructor finds the
 * date, league, team, score, arrow, header and content views by id and stores them on the holder.
 * It also makes a tap on the header call the holder's onHeaderClick. unbind reverses this by
 * nulling the holder's fields and detaching the header listener. The goalie and player bindings
 * extend this class and call this unbind last, after clearing their own fields.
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

public class PlayerMatchAdapter$BaseMatchViewHolder_ViewBinding implements Unbinder {
  private PlayerMatchAdapter.BaseMatchViewHolder target;

  /**
   * Kept separately from the holder's header field so that unbind can still remove the click
   * listener after that field has been set to null.
   */
  private View headerView;

  @UiThread
  public PlayerMatchAdapter$BaseMatchViewHolder_ViewBinding(
      final PlayerMatchAdapter.BaseMatchViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextMatchDate = Utils.findRequiredViewAsType(source, R.id.textMatchDate, "field 'mTextMatchDate'", TextView.class);
    target.mTextMatchLeague = Utils.findRequiredViewAsType(source, R.id.textMatchLeague, "field 'mTextMatchLeague'", TextView.class);
    target.mTextMatchHome = Utils.findRequiredViewAsType(source, R.id.textMatchHome, "field 'mTextMatchHome'", TextView.class);
    target.mTextMatchAway = Utils.findRequiredViewAsType(source, R.id.textMatchAway, "field 'mTextMatchAway'", TextView.class);
    target.mTextMatchHomeScore = Utils.findRequiredViewAsType(source, R.id.textMatchHomeScore, "field 'mTextMatchHomeScore'", TextView.class);
    target.mTextMatchAwayScore = Utils.findRequiredViewAsType(source, R.id.textMatchAwayScore, "field 'mTextMatchAwayScore'", TextView.class);
    target.mImagePlayerMatchesArrow = Utils.findRequiredViewAsType(source, R.id.imagePlayerMatchesArrow, "field 'mImagePlayerMatchesArrow'", ImageView.class);
    // The header is fetched as a plain View first because it serves both as a field and as the
    // click source. castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linearMatchesHeader, "field 'mLinearMatchesHeader' and method 'onHeaderClick'");
    target.mLinearMatchesHeader = Utils.castView(view, R.id.linearMatchesHeader, "field 'mLinearMatchesHeader'", LinearLayout.class);
    headerView = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread has
    // run the re-enable that is posted after the first tap. A fast double tap therefore calls
    // onHeaderClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeaderClick();
      }
    });
    target.mLinearMatchesContent = Utils.findRequiredViewAsType(source, R.id.linearMatchesContent, "field 'mLinearMatchesContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerMatchAdapter.BaseMatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMatchDate = null;
    target.mTextMatchLeague = null;
    target.mTextMatchHome = null;
    target.mTextMatchAway = null;
    target.mTextMatchHomeScore = null;
    target.mTextMatchAwayScore = null;
    target.mImagePlayerMatchesArrow = null;
    target.mLinearMatchesHeader = null;
    target.mLinearMatchesContent = null;

    // Removing the listener drops the anonymous listener's reference to the holder, which would
    // otherwise stay reachable from the view.
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
