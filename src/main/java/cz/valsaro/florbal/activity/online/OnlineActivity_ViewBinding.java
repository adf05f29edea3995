/*
 * Binds the views of an OnlineActivity layout into the activity's fields and attaches four click
 * handlers, then undoes both in unbind. The constructor first lets the base binding run, then
 * looks up each view by id under the given root, casts it to the field's type and stores it on the
 * target. Views that also carry a click method are kept in private fields so unbind can detach
 * their listeners. unbind clears this class's work before calling the base unbind, and it can
 * succeed only once per instance.
 */
package cz.valsaro.florbal.activity.online;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.custom.ScoreTextView;

public class OnlineActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as cleared and makes any later unbind
   * throw.
   */
  private OnlineActivity target;

  /**
   * This field and the next three keep the clickable views solely so unbind can remove their
   * listeners; the two team rows get no field on the activity at all.
   */
  private View viewLinearAwayTeam;

  private View viewImageButtonPlay;

  private View viewButtonTable;

  private View viewLinearHomeTeam;

  @UiThread
  public OnlineActivity_ViewBinding(OnlineActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineActivity_ViewBinding(final OnlineActivity target, View source) {
    // Base bindings are made first, so views it owns are set before this class's lookups.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTabLayoutOnline = Utils.findRequiredViewAsType(source, R.id.tabLayoutOnline, "field 'mTabLayoutOnline'", TabLayout.class);
    target.mViewPagerOnline = Utils.findRequiredViewAsType(source, R.id.viewPagerOnline, "field 'mViewPagerOnline'", ViewPager.class);
    target.mTextMatchDateDesc = Utils.findRequiredViewAsType(source, R.id.textMatchDateDesc, "field 'mTextMatchDateDesc'", TextView.class);
    target.mImageHomeLogo = Utils.findRequiredViewAsType(source, R.id.imageHomeLogo, "field 'mImageHomeLogo'", ImageView.class);
    target.mTextHomeTeamName = Utils.findRequiredViewAsType(source, R.id.textHomeTeamName, "field 'mTextHomeTeamName'", FlorbalTextView.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field 'mTextScore'", ScoreTextView.class);
    target.mTextScoreSub = Utils.findRequiredViewAsType(source, R.id.textScoreSub, "field 'mTextScoreSub'", TextView.class);
    target.mImageAwayLogo = Utils.findRequiredViewAsType(source, R.id.imageAwayLogo, "field 'mImageAwayLogo'", ImageView.class);
    target.mTextAwayTeamName = Utils.findRequiredViewAsType(source, R.id.textAwayTeamName, "field 'mTextAwayTeamName'", FlorbalTextView.class);
    // Looked up once as a plain View so the same object serves the typed field, the kept reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.buttonTable, "field 'mButtonTable' and method 'onTableClick'");
    target.mButtonTable = Utils.castView(view, R.id.buttonTable, "field 'mButtonTable'", Button.class);
    viewButtonTable = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // onTableClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTableClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonPlay, "field 'mImageButtonPlay' and method 'onPlayVideoClick'");
    target.mImageButtonPlay = Utils.castView(view, R.id.imageButtonPlay, "field 'mImageButtonPlay'", ImageButton.class);
    viewImageButtonPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideoClick();
      }
    });
    target.mTextScorePart1 = Utils.findRequiredViewAsType(source, R.id.textScorePart1, "field 'mTextScorePart1'", ScoreTextView.class);
    target.mTextScorePart2 = Utils.findRequiredViewAsType(source, R.id.textScorePart2, "field 'mTextScorePart2'", ScoreTextView.class);
    target.mTextScorePart3 = Utils.findRequiredViewAsType(source, R.id.textScorePart3, "field 'mTextScorePart3'", ScoreTextView.class);
    target.mTextScoreOverTime = Utils.findRequiredViewAsType(source, R.id.textScoreOverTime, "field 'mTextScoreOverTime'", ScoreTextView.class);
    target.mLoadingOnlineHeader = Utils.findRequiredViewAsType(source, R.id.loadingOnlineHeader, "field 'mLoadingOnlineHeader'", LoadingView.class);
    target.mCollapsingOnline = Utils.findRequiredViewAsType(source, R.id.collapsingOnline, "field 'mCollapsingOnline'", CollapsingToolbarLayout.class);
    target.mAppBarOnline = Utils.findRequiredViewAsType(source, R.id.appBarOnline, "field 'mAppBarOnline'", AppBarLayout.class);
    target.mFrameTransparentLoading = Utils.findRequiredViewAsType(source, R.id.frameTransparentLoading, "field 'mFrameTransparentLoading'", FrameLayout.class);
    // Bound for its click only; the description string therefore names just the method.
    view = Utils.findRequiredView(source, R.id.linearHomeTeam, "method 'onHomeTeamClick'");
    viewLinearHomeTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeTeamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearAwayTeam, "method 'onAwayTeamClick'");
    viewLinearAwayTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAwayTeamClick();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the activity's references to views that belong to the torn-down layout.
    target.mTabLayoutOnline = null;
    target.mViewPagerOnline = null;
    target.mTextMatchDateDesc = null;
    target.mImageHomeLogo = null;
    target.mTextHomeTeamName = null;
    target.mTextScore = null;
    target.mTextScoreSub = null;
    target.mImageAwayLogo = null;
    target.mTextAwayTeamName = null;
    target.mButtonTable = null;
    target.mImageButtonPlay = null;
    target.mTextScorePart1 = null;
    target.mTextScorePart2 = null;
    target.mTextScorePart3 = null;
    target.mTextScoreOverTime = null;
    target.mLoadingOnlineHeader = null;
    target.mCollapsingOnline = null;
    target.mAppBarOnline = null;
    target.mFrameTransparentLoading = null;

    // Listeners are removed because each anonymous listener captures the activity through target.
    viewButtonTable.setOnClickListener(null);
    viewButtonTable = null;
    viewImageButtonPlay.setOnClickListener(null);
    viewImageButtonPlay = null;
    viewLinearHomeTeam.setOnClickListener(null);
    viewLinearHomeTeam = null;
    viewLinearAwayTeam.setOnClickListener(null);
    viewLinearAwayTeam = null;

    // Base unbind runs last, reversing the constructor's order.
    super.unbind();
  }
}
