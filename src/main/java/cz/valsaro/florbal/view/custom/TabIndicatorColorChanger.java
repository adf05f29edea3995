/*
 * Listens to an AppBarLayout and switches the TabLayout's selected indicator between two colors.
 * The switch happens once the bar has scrolled farther than the tab layout's height.
 */
package cz.valsaro.florbal.view.custom;

import androidx.annotation.ColorInt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorColorChanger implements AppBarLayout.OnOffsetChangedListener {

    private TabLayout tabLayout;
    private @ColorInt Integer selectedColor;
    private @ColorInt Integer unselectedColor;
    private Integer tabHeight;

    public TabIndicatorColorChanger(TabLayout tabLayout, Integer selectedColor, Integer unselectedColor){
        this.tabLayout = tabLayout;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        // The height is read only once, here. If the tab layout has not been laid out yet it reads
        // 0, and then any nonzero offset counts as scrolled past.
        tabHeight = tabLayout.getHeight();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 or negative while the bar collapses. With tabHeight 48, an offset of -60
        // gives selectedColor and -30 gives unselectedColor.
        if (Math.abs(verticalOffset) > tabHeight) {
            tabLayout.setSelectedTabIndicatorColor(selectedColor);
        } else {
            tabLayout.setSelectedTabIndicatorColor(unselectedColor);
        }
    }
}
