/*
 * Binds MainActivity's navigation view, drawer, toolbar, logo and app bar into its fields by id,
 * on top of the base binding, and clears those fields again on unbind.
 */
package cz.valsaro.florbal.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding
{
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target)
  {
    // Looks up views in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind()
  {
    MainActivity target = this.target;
    if (target == null)
    {
      // A second unbind throws instead of passing silently.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mNavigationView = null;
    target.mDrawerLayout = null;
    target.mToolbar = null;
    target.mImageToolbarLogo = null;
    target.mAppBarMain = null;

    // These fields are cleared before the base class unbinds its own.
    super.unbind();
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source)
  {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'mNavigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageToolbarLogo = Utils.findRequiredViewAsType(source, R.id.imageToolbarLogo, "field 'mImageToolbarLogo'", ImageView.class);
    target.mAppBarMain = Utils.findRequiredViewAsType(source, R.id.appBarMain, "field 'mAppBarMain'", AppBarLayout.class);
  }
}
