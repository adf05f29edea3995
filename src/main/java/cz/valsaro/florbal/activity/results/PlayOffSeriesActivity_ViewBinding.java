/*
 * Connects the play-off series screen's header views to its fields and its two team rows to click
 * handlers, then undoes all of it in unbind. The row views are kept in fields so unbind can remove
 * their listeners.
 */
package cz.valsaro.florbal.activity.results;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.ScoreTextView;

public class PlayOffSeriesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayOffSeriesActivity target;

  private View viewHomeTeam;
  private View viewAwayTeam;

  @UiThread
  public PlayOffSeriesActivity_ViewBinding(PlayOffSeriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayOffSeriesActivity_ViewBinding(final PlayOffSeriesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, so a layout
    // that drops one of these views fails at binding time rather than later.
    target.mImageHomeLogo = Utils.findRequiredViewAsType(source, R.id.imageHomeLogo, "field 'mImageHomeLogo'", ImageView.class);
    target.mTextHomeTeamName = Utils.findRequiredViewAsType(source, R.id.textHomeTeamName, "field 'mTextHomeTeamName'", FlorbalTextView.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field 'mTextScore'", ScoreTextView.class);
    target.mImageAwayLogo = Utils.findRequiredViewAsType(source, R.id.imageAwayLogo, "field 'mImageAwayLogo'", ImageView.class);
    target.mTextAwayTeamName = Utils.findRequiredViewAsType(source, R.id.textAwayTeamName, "field 'mTextAwayTeamName'", FlorbalTextView.class);
    view = Utils.findRequiredView(source, R.id.linearHomeTeam, "method 'onHomeTeamClick'");
    viewHomeTeam = view;
    // The debouncing listener ignores clicks that arrive right after one it has already handled,
    // so a quick double tap on a row calls onHomeTeamClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHomeTeamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearAwayTeam, "method 'onAwayTeamClick'");
    viewAwayTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAwayTeamClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlayOffSeriesActivity target = this.target;
    // Calling unbind twice throws. The listeners are removed before the base binding is released,
    // so the rows stop calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageHomeLogo = null;
    target.mTextHomeTeamName = null;
    target.mTextScore = null;
    target.mImageAwayLogo = null;
    target.mTextAwayTeamName = null;

    viewHomeTeam.setOnClickListener(null);
    viewHomeTeam = null;
    viewAwayTeam.setOnClickListener(null);
    viewAwayTeam = null;

    super.unbind();
  }
}
