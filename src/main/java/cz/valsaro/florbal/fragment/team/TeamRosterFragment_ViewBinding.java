/*
 * Binds the roster RecyclerView and the loading view of the roster layout into
 * TeamRosterFragment's fields, throwing when either id is missing or has another type, and clears
 * them again in unbind.
 */
package cz.valsaro.florbal.fragment.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class TeamRosterFragment_ViewBinding implements Unbinder {
  private TeamRosterFragment target;

  @UiThread
  public TeamRosterFragment_ViewBinding(TeamRosterFragment target, View source) {
    this.target = target;

    target.mRecyclerTeamRoster = Utils.findRequiredViewAsType(source, R.id.recyclerTeamRoster, "field 'mRecyclerTeamRoster'", RecyclerView.class);
    target.mLoadingTeamRoster = Utils.findRequiredViewAsType(source, R.id.loadingTeamRoster, "field 'mLoadingTeamRoster'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRosterFragment target = this.target;
    // Unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds views from a destroyed hierarchy.
    target.mRecyclerTeamRoster = null;
    target.mLoadingTeamRoster = null;
  }
}
