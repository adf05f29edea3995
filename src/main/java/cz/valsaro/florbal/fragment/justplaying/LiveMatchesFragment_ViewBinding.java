package cz.valsaro.florbal.fragment.justplaying;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

/**
 * Fills both view fields from the inflated view and nulls them in unbind. Unbind works only once;
 * a second call throws IllegalStateException.
 */
public class LiveMatchesFragment_ViewBinding implements Unbinder {
  private LiveMatchesFragment target;

  @UiThread
  public LiveMatchesFragment_ViewBinding(LiveMatchesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRecyclerLiveMatches = Utils.findRequiredViewAsType(source, R.id.recyclerLiveMatches, "field 'mRecyclerLiveMatches'", RecyclerView.class);
    target.mLoadingLiveMatches = Utils.findRequiredViewAsType(source, R.id.loadingLiveMatches, "field 'mLoadingLiveMatches'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMatchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLiveMatches = null;
    target.mLoadingLiveMatches = null;
  }
}
