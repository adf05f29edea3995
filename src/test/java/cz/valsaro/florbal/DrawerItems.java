package cz.valsaro.florbal;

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
        AppTestCase.openDrawerItem(main, item);
        AppTestCase.waitUntil(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MainFragment));
        return main;
    }
}
