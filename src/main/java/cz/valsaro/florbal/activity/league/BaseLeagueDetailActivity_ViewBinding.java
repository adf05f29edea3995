/*
 * Looks up the league screen's tab layout, pager and content frame by id and stores them in the
 * activity's fields, after the base binding has bound its own views; unbind clears them again.
 */
package cz.valsaro.florbal.activity.league;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;

public class BaseLeagueDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseLeagueDetailActivity target;

    @UiThread
    public BaseLeagueDetailActivity_ViewBinding(BaseLeagueDetailActivity target) {
        // With only the activity given, its window's decor view is the root searched for the
        // views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseLeagueDetailActivity_ViewBinding(BaseLeagueDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup names its field in the error raised when the view is missing or of another
        // type.
        target.mTabLayoutLeague = Utils.findRequiredViewAsType(source, R.id.tabLayoutLeague, "field 'mTabLayoutLeague'", TabLayout.class);
        target.mViewPagerLeague = Utils.findRequiredViewAsType(source, R.id.viewPagerLeague, "field 'mViewPagerLeague'", ViewPager.class);
        target.mFrameContainer = Utils.findRequiredViewAsType(source, R.id.content, "field 'mFrameContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BaseLeagueDetailActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayoutLeague = null;
        target.mViewPagerLeague = null;
        target.mFrameContainer = null;

        super.unbind();
    }
}
