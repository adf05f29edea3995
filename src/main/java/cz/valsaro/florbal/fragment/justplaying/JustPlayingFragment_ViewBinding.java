/*
 * Uses ButterKnife to fill JustPlayingFragment's TabLayout and ViewPager fields from an inflated
 * view, and to null them on unbind. After unbind the fragment can no longer reach those views
 * through this binding.
 */
package cz.valsaro.florbal.fragment.justplaying;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;

public class JustPlayingFragment_ViewBinding implements Unbinder {
  private JustPlayingFragment target;

  @UiThread
  public JustPlayingFragment_ViewBinding(JustPlayingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.mTabLayoutJustPlaying = Utils.findRequiredViewAsType(source, R.id.tabLayoutJustPlaying, "field 'mTabLayoutJustPlaying'", TabLayout.class);
    target.mViewPagerJustPlaying = Utils.findRequiredViewAsType(source, R.id.viewPagerJustPlaying, "field 'mViewPagerJustPlaying'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JustPlayingFragment target = this.target;
    // Clearing target first makes any later unbind call throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutJustPlaying = null;
    target.mViewPagerJustPlaying = null;
  }
}
