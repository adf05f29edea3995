package cz.valsaro.florbal.activity.team;

import android.view.Menu;
import android.view.MenuItem;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.presenter.team.BaseTeamActivityPresenter;
import cz.valsaro.florbal.presenter.team.BaseTeamActivityView;

/**
 * Common base of the team screens: the options menu with the favourite toggle, whose icon follows
 * the presenter's team.
 */
public abstract class BaseTeamActivity<P extends BaseTeamActivityPresenter<V>, V extends BaseTeamActivityView>
        extends BaseMvpActivity<P, V> implements BaseTeamActivityView {

    @Override
    protected Integer getMenuResId() {
        return R.menu.team_menu;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        MenuItem favouriteItem = menu.findItem(R.id.teamFavourite);
        if (favouriteItem != null) {
            favouriteItem.setIcon(getPresenter().isTeamFavourite() ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        }
        // Without a loaded team there is nothing to mark as favourite.
        if (getPresenter().isTeamNull()) {
            menu.removeItem(R.id.teamFavourite);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.teamFavourite:
                getPresenter().swapFavouriteFlag();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void notifyMenuItem() {
        // Re-runs onCreateOptionsMenu, so the icon follows the favourite flag.
        invalidateOptionsMenu();
    }
}
