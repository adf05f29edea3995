/*
 * Hosts one of three favourites screens, chosen by a FlorbalItemType that callers pass under the
 * ARG_WRAPPER_TYPE key. getFactoryPresenter reads the type from the bundle the base class passes
 * in and hands it to the presenter, and the presenter's copy then decides which fragment is added
 * and which title is shown. onSaveInstanceState writes the type back under the same key. Leaving
 * with back asks the presenter to post a reload event before the activity closes.
 */
package cz.valsaro.florbal.activity.favourites;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.favourites.FavouriteLeaguesFragment;
import cz.valsaro.florbal.fragment.favourites.FavouritePlayersFragment;
import cz.valsaro.florbal.fragment.favourites.FavouriteTeamsFragment;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouritesActivityPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritesActivityPresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouritesActivityView;

public class FavouritesActivity extends BaseMvpActivity<FavouritesActivityPresenter, FavouritesActivityView>
        implements FavouritesActivityView{

    /**
     * The key written here must match the one read in getFactoryPresenter and written in
     * onSaveInstanceState, and the type travels as a Serializable.
     */
    public static Intent createStartIntent(BaseActivity activity, FlorbalItemType type){
        Intent intent = new Intent(activity, FavouritesActivity.class);
        intent.putExtra("ARG_WRAPPER_TYPE", type);
        return intent;
    }

    @Nullable
    private BaseFragment getFavouriteFragment() {
        // Only the three favourites cases produce a fragment, and any other type returns null, so
        // onCreate then adds nothing.
        switch (getPresenter().getType()) {
            case FAVOURITE_PLAYERS:
                return FavouritePlayersFragment.newInstance();
            case FAVOURITE_TEAMS:
                return FavouriteTeamsFragment.newInstance();
            case FAVOURITE_LEAGUES:
                return FavouriteLeaguesFragment.newInstance();
        }
        return null;
    }

    /**
     * Unlike getFavouriteFragment, every type that is not players or teams falls through to the
     * league title, so this never returns null.
     */
    private Integer getTitleByWrapper() {
        switch (getPresenter().getType()) {
            case FAVOURITE_PLAYERS:
                return R.string.favourite_player_title;
            case FAVOURITE_TEAMS:
                return R.string.favourite_team_title;
        }
        return R.string.favourite_league_title;
    }

    private void updateTitleByWrapper() {
        setTitle(getTitleByWrapper());
    }

    @NonNull
    @Override
    protected PresenterFactory<FavouritesActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Defaults to players when there is no bundle or the key is absent.
        FlorbalItemType florbalItemType = FlorbalItemType.FAVOURITE_PLAYERS;
        if(bundle != null && bundle.containsKey("ARG_WRAPPER_TYPE")){
            // A value stored under the key replaces the players default, whether it came from the
            // caller's intent or from saved state.
            florbalItemType = (FlorbalItemType) bundle.getSerializable("ARG_WRAPPER_TYPE");
        }
        return new FavouritesActivityPresenterFactory(florbalItemType);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_favourites;
    }

    @Override
    public void onBackPressed() {
        // The reload event is posted while the activity is still running, before
        // super.onBackPressed finishes it.
        getPresenter().postReloadEvent();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation, because after recreation the fragment manager restores
        // the earlier fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            BaseFragment fragment = getFavouriteFragment();
            if (fragment != null) {
                addFragment(fragment);
            }
        }
        setHomeAsUpEnabled(true);
        updateTitleByWrapper();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the presenter's current type under the same key that getFactoryPresenter looks
        // for.
        outState.putSerializable("ARG_WRAPPER_TYPE", getPresenter().getType());
    }
}
