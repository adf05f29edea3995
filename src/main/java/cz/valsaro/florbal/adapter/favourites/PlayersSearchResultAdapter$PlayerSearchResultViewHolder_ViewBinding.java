/*
 * Attaches the photo, name, team and birth-year views of a player search result row to its view
 * holder by id, and releases them in unbind. Construction throws if an id is absent or has the
 * wrong view type, and unbind throws if it is called twice.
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

public class PlayersSearchResultAdapter$PlayerSearchResultViewHolder_ViewBinding implements Unbinder {
  private PlayersSearchResultAdapter.PlayerSearchResultViewHolder target;

  @UiThread
  public PlayersSearchResultAdapter$PlayerSearchResultViewHolder_ViewBinding(
      PlayersSearchResultAdapter.PlayerSearchResultViewHolder target, View source) {
    this.target = target;

    target.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", ImageView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", TextView.class);
    target.mTextPlayerTeam = Utils.findRequiredViewAsType(source, R.id.textPlayerTeam, "field 'mTextPlayerTeam'", TextView.class);
    target.mTextPlayerYear = Utils.findRequiredViewAsType(source, R.id.textPlayerYear, "field 'mTextPlayerYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersSearchResultAdapter.PlayerSearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second call reaches the null check and fails
    // instead of repeating the release.
    this.target = null;

    target.mImagePlayerProfile = null;
    target.mTextPlayerName = null;
    target.mTextPlayerTeam = null;
    target.mTextPlayerYear = null;
  }
}
