/*
 * Attaches the detail screen's tab layout and pager to its fields on construction and clears them
 * in unbind. The one-argument constructor binds against the activity's window decor view.
 */
package cz.valsaro.florbal.activity.representation;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;

public class RepresentationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RepresentationDetailActivity target;

  @UiThread
  public RepresentationDetailActivity_ViewBinding(RepresentationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepresentationDetailActivity_ViewBinding(RepresentationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view id is missing or has another type, so the layout and the
    // fields must agree.
    target.mTabLayoutRepresentation = Utils.findRequiredViewAsType(source, R.id.tabLayoutRepresentation, "field 'mTabLayoutRepresentation'", TabLayout.class);
    target.mViewPagerRepresentation = Utils.findRequiredViewAsType(source, R.id.viewPagerRepresentation, "field 'mViewPagerRepresentation'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RepresentationDetailActivity target = this.target;
    // A second unbind fails instead of passing silently, and this class's fields are cleared
    // before the base binding releases its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutRepresentation = null;
    target.mViewPagerRepresentation = null;

    super.unbind();
  }
}
