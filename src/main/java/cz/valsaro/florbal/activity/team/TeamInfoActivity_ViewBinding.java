/*
 * Connects TeamInfoActivity's view fields to views found under a root view and routes clicks on
 * the website text to onWwwClick. The one-argument constructor uses the window's decor view as
 * that root. The base binding handles its own fields through super in both directions. unbind
 * reverses everything once, and a second call throws.
 */
package cz.valsaro.florbal.activity.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class TeamInfoActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set to null on unbind, and that null marks the binding as already cleared.
     */
    private TeamInfoActivity activity;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View wwwView;

    @UiThread
    public TeamInfoActivity_ViewBinding(TeamInfoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        final TeamInfoActivity clearedActivity = this.activity;
        if (clearedActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind hits the exception above instead of
        // clearing the fields twice.
        this.activity = null;
        clearedActivity.mImageTeamLogo = null;
        clearedActivity.mTextTeamName = null;
        clearedActivity.mTextTeamLeague = null;
        clearedActivity.mTextTeamWww = null;
        clearedActivity.mToolbar = null;
        clearedActivity.mCollapsingTeam = null;
        clearedActivity.mAppBarTeam = null;
        clearedActivity.mFrameContainer = null;

        // The click listener captures the activity, so removing it lets the view stop holding the
        // activity.
        wwwView.setOnClickListener(null);
        wwwView = null;
        super.unbind();
    }

    @UiThread
    public TeamInfoActivity_ViewBinding(TeamInfoActivity activity, View view) {
        // The base binding fills its fields first, then this class fills the activity's own
        // fields.
        super(activity, view);
        this.activity = activity;

        activity.mImageTeamLogo = Utils.findRequiredViewAsType(view, R.id.imageTeamLogo, "field 'mImageTeamLogo'", ImageView.class);
        activity.mTextTeamName = Utils.findRequiredViewAsType(view, R.id.textTeamName, "field 'mTextTeamName'",
                FlorbalTextView.class);
        activity.mTextTeamLeague = Utils.findRequiredViewAsType(view, R.id.textTeamLeague, "field 'mTextTeamLeague'",
                TextView.class);
        // The website view is looked up once without a type because it serves both as a field and
        // as a click source, and the description names both for the error message.
        View view1 = Utils.findRequiredView(view, R.id.textTeamWww, "field 'mTextTeamWww' and method 'onWwwClick'");
        activity.mTextTeamWww = Utils.castView(view1, R.id.textTeamWww, "field 'mTextTeamWww'", TextView.class);
        wwwView = view1;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onWwwClick
        // once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onWwwClick();
            }
        });
        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mCollapsingTeam = Utils.findRequiredViewAsType(view, R.id.collapsingTeam, "field 'mCollapsingTeam'",
                CollapsingToolbarLayout.class);
        activity.mAppBarTeam = Utils.findRequiredViewAsType(view, R.id.appBarTeam, "field 'mAppBarTeam'", AppBarLayout.class);
        activity.mFrameContainer = Utils.findRequiredViewAsType(view, R.id.content, "field 'mFrameContainer'",
                FrameLayout.class);
    }
}
