/*
 * Connects a favourite-league row's league-name text view to its FavouriteLeagueViewHolder. The
 * constructor finds textLeagueName in the row and stores it in the holder, and unbind clears that
 * field and the kept target.
 */
package cz.valsaro.florbal.adapter.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class FavouriteLeaguesAdapter$FavouriteLeagueViewHolder_ViewBinding implements Unbinder {
  private FavouriteLeaguesAdapter.FavouriteLeagueViewHolder target;

  @UiThread
  public FavouriteLeaguesAdapter$FavouriteLeagueViewHolder_ViewBinding(
      FavouriteLeaguesAdapter.FavouriteLeagueViewHolder target, View source) {
    this.target = target;

    // The lookup fails, naming mTextLeagueName, if the row has no TextView with that id.
    target.mTextLeagueName = Utils.findRequiredViewAsType(source, R.id.textLeagueName, "field 'mTextLeagueName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteLeaguesAdapter.FavouriteLeagueViewHolder target = this.target;
    // Once target is null a repeat call throws, so each binding unbinds once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLeagueName = null;
  }
}
