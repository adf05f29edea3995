package cz.valsaro.florbal;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.fragment.main.MainFragment;

/**
 * Reaches a screen of the main drawer as the user does: the app starts on home, the drawer opens
 * and an item is picked. The host runs no drawer animation, so the drawer moves at once.
 */
public final class DrawerItems {

    private DrawerItems() {
    }

    public static MainActivity open(int item) throws Exception {
        MainActivity main = AppTestCase.start(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        drawer.closeDrawer(GravityCompat.START, false);
        AppTestCase.waitUntil(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MainFragment));
        return main;
    }
}
