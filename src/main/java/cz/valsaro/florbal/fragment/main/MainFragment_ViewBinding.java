/*
 * Connects the main screen's fragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches listeners. Page selection
 * on the article pager goes to onViewPagerPageSelected, and each of three buttons goes to its own
 * click method. unbind undoes all of this in reverse: it clears the fragment's fields and detaches
 * every listener this class attached. A binding can be unbound only once, because the target
 * reference also serves as the "still bound" flag.
 */
package cz.valsaro.florbal.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

import net.alexandroid.utils.indicators.IndicatorsView;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private MainFragment target;

  /**
   * The pager and its listener are kept so that unbind can remove this exact listener instance,
   * since removal matches by reference.
   */
  private View viewPagerArticlesView;

  private OnPageChangeListener viewPagerArticlesOnPageChangeListener;

  /**
   * The button views are kept only so their click listeners can be cleared in unbind; the fragment
   * has no field for them.
   */
  private View buttonTipsportSuperligaView;

  private View buttonExtraligaZenView;

  private View buttonJustPlayingView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and its message names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.viewPagerArticles, "field 'mViewPagerArticles' and method 'onViewPagerPageSelected'");
    // castView fails with the same kind of descriptive message if the view with this id is not a
    // ViewPager.
    target.mViewPagerArticles = Utils.castView(view, R.id.viewPagerArticles, "field 'mViewPagerArticles'", ViewPager.class);
    viewPagerArticlesView = view;
    // Only onPageSelected forwards to the fragment; the scroll callbacks stay empty because no
    // fragment method is bound to them.
    viewPagerArticlesOnPageChangeListener = new OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }

      @Override
      public void onPageSelected(int arg0) {
        target.onViewPagerPageSelected(arg0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerArticlesOnPageChangeListener);
    // The remaining fields need no listener, so lookup and type check happen in a single call
    // each.
    target.mPageIndicatorArticles = Utils.findRequiredViewAsType(source, R.id.pageIndicatorArticles, "field 'mPageIndicatorArticles'", IndicatorsView.class);
    target.mLoadingPagerArticles = Utils.findRequiredViewAsType(source, R.id.loadingPagerArticles, "field 'mLoadingPagerArticles'", LoadingView.class);
    target.mRecyclerFavouriteTeams = Utils.findRequiredViewAsType(source, R.id.recyclerFavouriteTeams, "field 'mRecyclerFavouriteTeams'", RecyclerView.class);
    target.mLinearLiveRepre = Utils.findRequiredViewAsType(source, R.id.linearLiveRepre, "field 'mLinearLiveRepre'", LinearLayout.class);
    target.mRecyclerLiveRepre = Utils.findRequiredViewAsType(source, R.id.recyclerLiveRepre, "field 'mRecyclerLiveRepre'", RecyclerView.class);
    target.mLoadingFavouriteTeams = Utils.findRequiredViewAsType(source, R.id.loadingFavouriteTeams, "field 'mLoadingFavouriteTeams'", LoadingView.class);
    target.mRecyclerFavouritePlayers = Utils.findRequiredViewAsType(source, R.id.recyclerFavouritePlayers, "field 'mRecyclerFavouritePlayers'", RecyclerView.class);
    target.mLoadingFavouritePlayers = Utils.findRequiredViewAsType(source, R.id.loadingFavouritePlayers, "field 'mLoadingFavouritePlayers'", LoadingView.class);
    target.mRecyclerFavouriteLeagues = Utils.findRequiredViewAsType(source, R.id.recyclerFavouriteLeagues, "field 'mRecyclerFavouriteLeagues'", RecyclerView.class);
    target.mLoadingFavouriteLeagues = Utils.findRequiredViewAsType(source, R.id.loadingFavouriteLeagues, "field 'mLoadingFavouriteLeagues'", LoadingView.class);
    target.mFrameTransparentLoading = Utils.findRequiredViewAsType(source, R.id.frameTransparentLoading, "field 'mFrameTransparentLoading'", FrameLayout.class);
    target.mFrameRoot = Utils.findRequiredViewAsType(source, R.id.frameRoot, "field 'mFrameRoot'", FrameLayout.class);
    // Bound to a method only, so the view is stored here rather than in the fragment.
    view = Utils.findRequiredView(source, R.id.buttonTipsportSuperliga, "method 'onTipsportClick'");
    buttonTipsportSuperligaView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls onTipsportClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipsportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonExtraligaZen, "method 'onExtraligaClick'");
    buttonExtraligaZenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtraligaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonJustPlaying, "method 'onJustPlayingClick'");
    buttonJustPlayingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJustPlayingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work starts, so any later unbind call fails the check
    // above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views from a destroyed layout.
    target.mViewPagerArticles = null;
    target.mPageIndicatorArticles = null;
    target.mLoadingPagerArticles = null;
    target.mRecyclerFavouriteTeams = null;
    target.mLinearLiveRepre = null;
    target.mRecyclerLiveRepre = null;
    target.mLoadingFavouriteTeams = null;
    target.mRecyclerFavouritePlayers = null;
    target.mLoadingFavouritePlayers = null;
    target.mRecyclerFavouriteLeagues = null;
    target.mLoadingFavouriteLeagues = null;
    target.mFrameTransparentLoading = null;
    target.mFrameRoot = null;

    ((ViewPager) viewPagerArticlesView).removeOnPageChangeListener(viewPagerArticlesOnPageChangeListener);
    // The listener is removed first and then dropped, because it captures target and would
    // otherwise keep the fragment reachable from the pager.
    viewPagerArticlesOnPageChangeListener = null;
    viewPagerArticlesView = null;

    // Clearing each click listener releases the anonymous listener, which also holds target.
    buttonTipsportSuperligaView.setOnClickListener(null);
    buttonTipsportSuperligaView = null;
    buttonExtraligaZenView.setOnClickListener(null);
    buttonExtraligaZenView = null;
    buttonJustPlayingView.setOnClickListener(null);
    buttonJustPlayingView = null;
  }
}
