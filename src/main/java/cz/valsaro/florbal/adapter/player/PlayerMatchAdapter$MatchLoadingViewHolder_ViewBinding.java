/*
 * Binds the row at the end of a player's match list, which holds a loading view and a button for
 * fetching more matches. The constructor stores both views on the holder and routes button taps
 * through a debouncing listener to onLoadNextClick. unbind nulls both fields and removes the
 * listener. A second unbind throws because target is already cleared.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class PlayerMatchAdapter$MatchLoadingViewHolder_ViewBinding implements Unbinder {
  private PlayerMatchAdapter.MatchLoadingViewHolder target;

  private View loadNextButtonView;

  @UiThread
  public PlayerMatchAdapter$MatchLoadingViewHolder_ViewBinding(
      final PlayerMatchAdapter.MatchLoadingViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonLoadNextMatches, "field 'mButtonLoadNextMatches' and method 'onLoadNextClick'");
    target.mButtonLoadNextMatches = Utils.castView(view, R.id.buttonLoadNextMatches, "field 'mButtonLoadNextMatches'", Button.class);
    // The button view is kept here so that unbind can remove the listener after the holder's field
    // has been nulled.
    loadNextButtonView = view;
    // Taps made before the main thread re-enables clicks are dropped, so a quick double tap asks
    // for the next page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoadNextClick();
      }
    });
    target.mLoadingMatchNext = Utils.findRequiredViewAsType(source, R.id.loadingMatchNext, "field 'mLoadingMatchNext'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerMatchAdapter.MatchLoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonLoadNextMatches = null;
    target.mLoadingMatchNext = null;

    loadNextButtonView.setOnClickListener(null);
    loadNextButtonView = null;
  }
}
