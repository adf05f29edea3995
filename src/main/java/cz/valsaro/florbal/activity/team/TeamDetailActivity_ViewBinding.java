package cz.valsaro.florbal.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;

/**
 * Binds the header, tab and pager views of TeamDetailActivity (written in the form of the
 * checked-in ButterKnife binders, as no annotation processor runs).
 */
public class TeamDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeamDetailActivity target;

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingTeam = Utils.findRequiredViewAsType(source, R.id.collapsingTeam, "field 'mCollapsingTeam'", CollapsingToolbarLayout.class);
    target.mLoadingTeamHeader = Utils.findRequiredViewAsType(source, R.id.loadingTeamHeader, "field 'mLoadingTeamHeader'", LoadingView.class);
    target.mImageTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageTeamLogo, "field 'mImageTeamLogo'", ImageView.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.textTeamName, "field 'mTextTeamName'", FlorbalTextView.class);
    target.mTextTeamLeague = Utils.findRequiredViewAsType(source, R.id.textTeamLeague, "field 'mTextTeamLeague'", TextView.class);
    target.mTabLayoutTeam = Utils.findRequiredViewAsType(source, R.id.tabLayoutTeam, "field 'mTabLayoutTeam'", TabLayout.class);
    target.mViewPagerTeam = Utils.findRequiredViewAsType(source, R.id.viewPagerTeam, "field 'mViewPagerTeam'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCollapsingTeam = null;
    target.mLoadingTeamHeader = null;
    target.mImageTeamLogo = null;
    target.mTextTeamName = null;
    target.mTextTeamLeague = null;
    target.mTabLayoutTeam = null;
    target.mViewPagerTeam = null;

    super.unbind();
  }
}
