/*
 * Checks that the representation menu, reached through the drawer, lists four categories in a
 * fixed order. Each category opens RepresentationDetailActivity with category id equal to its
 * position plus one and tab 0.
 */
package cz.valsaro.florbal.fragment.representation;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.representation.RepresentationDetailActivity;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;

import static org.junit.Assert.assertEquals;

public class RepresentationsFragmentTest extends AppTestCase {

    @Test
    public void fourButtonsOpenTheirCategoryOnTheFirstTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.onNavigationItemSelected(R.id.drawerRepresentation);
        main.changeSelectedItem();
        waitUntil(() -> main.findViewById(R.id.recyclerRepresentation) != null);
        RecyclerView menu = main.findViewById(R.id.recyclerRepresentation);
        // The menu rows are created asynchronously, so the test waits for all four.
        waitUntil(() -> menu.getChildCount() == 4);

        String[] titles = {"Muži", "Ženy", "Junioři", "Juniorky"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) menu.getChildAt(i).findViewById(R.id.textIconMenu)).getText().toString());
            menu.getChildAt(i).performClick();
            Intent started = nextStartedActivity();
            assertEquals(RepresentationDetailActivity.class.getName(), started.getComponent().getClassName());
            // Category ids are 1-based: Muži is 1 and Juniorky is 4. A default of -1 for the tab
            // makes a missing extra fail instead of passing as 0.
            assertEquals(i + 1, ((RepreMenuButton) started.getParcelableExtra("ARG_REPRE_WRAPPER")).getCategoryId().intValue());
            assertEquals(0, started.getIntExtra("ARG_ACTIVE_TAB", -1));
        }
    }
}
