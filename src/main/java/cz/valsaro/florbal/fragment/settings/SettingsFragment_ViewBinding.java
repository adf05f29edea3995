/*
 * Connects the settings fragment's tab layout and view pager fields to views in the inflated
 * layout and nulls them again on unbind. It must be built on the UI thread and unbound only once.
 */
package cz.valsaro.florbal.fragment.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    @UiThread
    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view is
        // not the expected type.
        target.mTabLayoutSettings = Utils.findRequiredViewAsType(source, R.id.tabLayoutSettings, "field 'mTabLayoutSettings'", TabLayout.class);
        target.mViewPagerSettings = Utils.findRequiredViewAsType(source, R.id.viewPagerSettings, "field 'mViewPagerSettings'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsFragment target = this.target;
        // target is cleared on the first unbind, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayoutSettings = null;
        target.mViewPagerSettings = null;
    }
}
