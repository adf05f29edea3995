/*
 * Binds the logo, team name and league name views of a team search result row into its view
 * holder, looking each up by id, and clears those fields again in unbind.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class TeamsSearchResultAdapter$TeamSearchResultViewHolder_ViewBinding implements Unbinder {
  private TeamsSearchResultAdapter.TeamSearchResultViewHolder target;

  @UiThread
  public TeamsSearchResultAdapter$TeamSearchResultViewHolder_ViewBinding(
      TeamsSearchResultAdapter.TeamSearchResultViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not
    // of the requested class.
    target.mImageTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageTeamLogo, "field 'mImageTeamLogo'", ImageView.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.textTeamName, "field 'mTextTeamName'", TextView.class);
    target.mTextLeagueName = Utils.findRequiredViewAsType(source, R.id.textLeagueName, "field 'mTextLeagueName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamsSearchResultAdapter.TeamSearchResultViewHolder target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageTeamLogo = null;
    target.mTextTeamName = null;
    target.mTextLeagueName = null;
  }
}
