/*
 * Uses ButterKnife to fill PlayedMatchesFragment's RecyclerView and LoadingView fields from an
 * inflated view, and to null them again. After unbind the fragment holds neither view, and this
 * binding no longer holds the fragment.
 */
package cz.valsaro.florbal.fragment.justplaying;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class PlayedMatchesFragment_ViewBinding implements Unbinder {
  private PlayedMatchesFragment target;

  @UiThread
  public PlayedMatchesFragment_ViewBinding(PlayedMatchesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.mRecyclerPlayedMatches = Utils.findRequiredViewAsType(source, R.id.recyclerPlayedMatches, "field 'mRecyclerPlayedMatches'", RecyclerView.class);
    target.mLoadingPlayedMatches = Utils.findRequiredViewAsType(source, R.id.loadingPlayedMatches, "field 'mLoadingPlayedMatches'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayedMatchesFragment target = this.target;
    // A second unbind fails here; target is cleared before the fields so the check catches every
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerPlayedMatches = null;
    target.mLoadingPlayedMatches = null;
  }
}
