/*
 * Connects the player detail fragment's seven view fields to views in its layout and clears them
 * again. The constructor finds each view by id inside the source view and casts it to the field's
 * type, failing when a required view is absent, so the layout must contain every id listed here.
 * unbind first checks and clears the stored target, then nulls each field so the fragment holds no
 * views afterwards.
 */
package cz.valsaro.florbal.fragment.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class PlayerDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; a null target marks the bindings as
     * already cleared.
     */
    private PlayerDetailFragment target;

    @UiThread
    public PlayerDetailFragment_ViewBinding(PlayerDetailFragment target, View source) {
        this.target = target;

        // The fields are written directly, so the bound fields in the fragment must not be
        // private.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollPlayerDetail, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mRecyclerPlayerStats = Utils.findRequiredViewAsType(source, R.id.recyclerPlayerStats, "field 'mRecyclerPlayerStats'", RecyclerView.class);
        target.mLoadingPlayerStats = Utils.findRequiredViewAsType(source, R.id.loadingPlayerStats, "field 'mLoadingPlayerStats'", LoadingView.class);
        target.mRecyclerPlayerMatches = Utils.findRequiredViewAsType(source, R.id.recyclerPlayerMatches, "field 'mRecyclerPlayerMatches'", RecyclerView.class);
        target.mLoadingPlayerMatches = Utils.findRequiredViewAsType(source, R.id.loadingPlayerMatches, "field 'mLoadingPlayerMatches'", LoadingView.class);
        target.mRecyclerPlayerTeammates = Utils.findRequiredViewAsType(source, R.id.recyclerPlayerTeammates, "field 'mRecyclerPlayerTeammates'", RecyclerView.class);
        target.mLoadingPlayerTeammates = Utils.findRequiredViewAsType(source, R.id.loadingPlayerTeammates, "field 'mLoadingPlayerTeammates'", LoadingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayerDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNestedScrollView = null;
        target.mRecyclerPlayerStats = null;
        target.mLoadingPlayerStats = null;
        target.mRecyclerPlayerMatches = null;
        target.mLoadingPlayerMatches = null;
        target.mRecyclerPlayerTeammates = null;
        target.mLoadingPlayerTeammates = null;
    }
}
