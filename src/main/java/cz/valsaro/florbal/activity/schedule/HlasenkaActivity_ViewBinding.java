package cz.valsaro.florbal.activity.schedule;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;

/**
 * Binds the tabs and pager of HlasenkaActivity (written in the form of the checked-in ButterKnife
 * binders, as no annotation processor runs).
 */
public class HlasenkaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HlasenkaActivity target;

  @UiThread
  public HlasenkaActivity_ViewBinding(HlasenkaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HlasenkaActivity_ViewBinding(HlasenkaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayoutHlasenka = Utils.findRequiredViewAsType(source, R.id.tabLayoutHlasenka, "field 'mTabLayoutHlasenka'", TabLayout.class);
    target.mViewPagerHlasenka = Utils.findRequiredViewAsType(source, R.id.viewPagerHlasenka, "field 'mViewPagerHlasenka'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HlasenkaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutHlasenka = null;
    target.mViewPagerHlasenka = null;

    super.unbind();
  }
}
