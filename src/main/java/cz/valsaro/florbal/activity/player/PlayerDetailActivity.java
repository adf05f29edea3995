/*
 * Shows a player's detail screen: a collapsing header with photo, team logo, name with jersey,
 * team and age, a PlayerDetailFragment as the body, and a favourite toggle in the menu. The
 * presenter is built from the player id kept under "ARG_PLAYER_ID"; it loads the header and
 * answers through the notify methods, which fill views, the loading state, the menu and snackbars.
 * The activity listens on the presenter's event bus between onCreate and onDestroy and closes
 * itself on a PLAYER FinishEvent. Once the team logo bitmap arrives, its vibrant colour is
 * animated onto the toolbar, scrim and status bar and handed to fragments that accept colour
 * changes.
 */
package cz.valsaro.florbal.activity.player;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.fragment.ColorChangeConsumer;
import cz.valsaro.florbal.fragment.player.PlayerDetailFragment;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.player.PlayerDetailActivityPresenter;
import cz.valsaro.florbal.presenter.player.PlayerDetailActivityPresenterFactory;
import cz.valsaro.florbal.presenter.player.PlayerDetailActivityView;
import cz.valsaro.florbal.util.ColorUtil;
import cz.valsaro.florbal.util.FlorbalImagesCollector;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;

/**
 * Activity pro detail hráče
 */

public class PlayerDetailActivity extends BaseMvpActivity<PlayerDetailActivityPresenter, PlayerDetailActivityView> implements PlayerDetailActivityView {

    /**
     * Milliseconds, as ValueAnimator.setDuration expects.
     */
    public static final int CHANGE_COLOR_DURATION = 1000;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.loadingPlayerHeader)
    LoadingView mLoadingHeader;
    @BindView(R.id.imagePlayerProfile)
    ImageView mImagePlayerProfile;
    @BindView(R.id.imageTeamLogo)
    ImageView mImageTeamLogo;
    @BindView(R.id.textPlayerName)
    FlorbalTextView mTextPlayerName;
    @BindView(R.id.textPlayerTeam)
    TextView mTextPlayerTeam;
    @BindView(R.id.textPlayerAge)
    TextView mTextPlayerAge;
    @BindView(R.id.collapsingPlayer)
    CollapsingToolbarLayout mCollapsingPlayer;
    @BindView(R.id.content)
    FrameLayout mFrameContainer;

    /**
     * Kept in a field because Picasso holds a Target only weakly; a local would be collected
     * before the bitmap arrives and no colour would be applied.
     */
    private Target mTeamLogoPaletteTarget;

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_player_detail;
    }

    @Nullable
    @Override
    protected Integer getMenuResId() {
        return R.menu.player_menu;
    }

    @NonNull
    @Override
    protected PresenterFactory<PlayerDetailActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // The id is read from the bundle: the saved state, or the start intent's extras.
        final Integer playerId;
        // containsKey is needed because getInt returns 0 for a missing key; without it a missing
        // id would become player 0 instead of null.
        if (bundle != null && bundle.containsKey("ARG_PLAYER_ID")) {
            playerId = bundle.getInt("ARG_PLAYER_ID");
        } else {
            playerId = null;
        }
        return new PlayerDetailActivityPresenterFactory(playerId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must pair with unregisterBus in onDestroy; consumeFinishEvent receives events only while
        // registered.
        getPresenter().registerBus(this);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(PlayerDetailFragment.newInstance(
                    getPresenter().getPlayerId()
            ));
        }
        // This flag lets setStatusBarColor in updateColors take effect; both are limited to API 21
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        setHomeAsUpEnabled(true);
        setTitle(R.string.player_title);

        setUpLoadingReload();

        // Results come back through notifyWithPlayer..., notifyLoadingState and notifyMenuItem.
        getPresenter().loadPlayerHeader();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the favourite item is handled here; every other item falls through to the
        // superclass.
        switch (menuItem.getItemId()) {
            case R.id.playerFavourite:
                getPresenter().swapFavouriteFlag();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean resultMenu = super.onCreateOptionsMenu(menu);
        MenuItem playerItem = menu.findItem(R.id.playerFavourite);
        // findItem returns null when the menu has no such item, so the icon is set only if it
        // exists.
        if (playerItem != null) {
            playerItem.setIcon(getPresenter().isPlayerFavourite() ?
                    R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        }

        // With no player loaded the favourite item is removed entirely; notifyMenuItem rebuilds
        // the menu so this check runs again once data changes.
        if (getPresenter().isPlayerNull()) {
            menu.removeItem(R.id.playerFavourite);
        }

        return resultMenu;
    }

    @Override
    protected void onDestroy() {
        getPresenter().unregisterBus(this);
        super.onDestroy();
    }

    @Subscribe
    public void consumeFinishEvent(FinishEvent finishEvent) {
        // Only the PLAYER value closes this screen; other values are ignored.
        switch (finishEvent) {
            case PLAYER:
                finish();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the same key getFactoryPresenter reads, so a recreated activity gets a
        // presenter for the same player.
        outState.putInt("ARG_PLAYER_ID", getPresenter().getPlayerId());
    }

    private void setUpLoadingReload() {
        // The header's reload button simply reruns the header load.
        mLoadingHeader.setOnReloadClickListener(this::reloadPlayerHeader);
    }

    private void reloadPlayerHeader() {
        getPresenter().loadPlayerHeader();
    }

    @Override
    public void notifyWithPlayerImage(@NonNull String playerImageUrl) {
        PicassoUtils.loadPlayerProfile(playerImageUrl, mImagePlayerProfile);
    }

    @Override
    public void notifyWithPlayerTeamLogo(@NonNull String teamLogoUrl) {
        // The logo is loaded twice: once into the ImageView for display and once into the Target
        // below to obtain a bitmap for the palette.
        PicassoUtils.loadTeamLogo(teamLogoUrl, mImageTeamLogo);
        mTeamLogoPaletteTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Palette generation runs off the main thread and delivers its result back on the
                // main thread, where views may be touched.
                Palette.from(bitmap)
                        .generate(palette -> applyPaletteColor(palette));
            }

            // On failure no colour is applied, so the header keeps its default colours.
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        Picasso.get().load(FlorbalImagesCollector.getMediaImageUrl(teamLogoUrl)).into(mTeamLogoPaletteTarget);
    }

    @Override
    public void notifyWithPlayerNameJersey(@NonNull String playerName, @Nullable Integer jersey) {
        // Without a jersey number only the name is shown; with one, player_name_and_jersey formats
        // both.
        if (jersey != null) {
            mTextPlayerName.setText(getString(R.string.player_name_and_jersey,
                    playerName,
                    jersey
            ));
        } else {
            mTextPlayerName.setText(playerName);
        }
    }

    @Override
    public void notifyWithPlayerTeam(@NonNull String teamName) {
        mTextPlayerTeam.setText(teamName);
    }

    @Override
    public void notifyWithPlayerAge(int playerAge) {
        mTextPlayerAge.setText(getString(R.string.player_age, playerAge));
    }

    private void applyPaletteColor(Palette palette) {
        // colorPrimary serves as both the fallback and the animation start; if the logo has no
        // vibrant swatch, the animation runs from that colour to itself and nothing visibly
        // changes.
        int defaultColor = ContextCompat.getColor(this, R.color.colorPrimary);
        int vibrantColor = palette.getVibrantColor(defaultColor);

        // The animation always starts from colorPrimary, whatever the toolbar shows; fragments
        // receive the final colour at once, not animated.
        animatePrimaryColor(defaultColor, vibrantColor);

        //Je třeba informovat i fragmenty o změně barvy
        Stream.of(getSupportFragmentManager().getFragments())
                .filter(fragment -> fragment instanceof ColorChangeConsumer)
                .map(fragment -> (ColorChangeConsumer) fragment)
                .forEach(colorChangeConsumer -> colorChangeConsumer.changePrimaryColor(vibrantColor));
    }

    private void animatePrimaryColor(int startColor, int finalColor) {
        // ArgbEvaluator interpolates each channel separately; animating the packed int with a
        // plain int evaluator would pass through unrelated colours.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                startColor,
                finalColor
        );
        valueAnimator.setDuration(CHANGE_COLOR_DURATION);
        valueAnimator.addUpdateListener(valueAnimator1 -> updateColors(valueAnimator1));
        valueAnimator.start();
    }

    private void updateColors(ValueAnimator valueAnimator) {
        // The evaluator yields an Integer, unboxed here to a packed ARGB colour.
        int animatedValue = (int) valueAnimator.getAnimatedValue();

        mToolbar.setBackgroundColor(animatedValue);
        mCollapsingPlayer.setContentScrimColor(animatedValue);

        // Status bar colour exists only from API 21, matching the flag set in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ColorUtil.darker(animatedValue, 0.6f)); //Jemně ztmavit barvu
        }
    }

    @Override
    public void notifyLoadingState(@NonNull LoadingView.State state,
                                   @Nullable String message) {
        // Message may be null and is passed to the loading view unchanged.
        mLoadingHeader.setState(state);
        mLoadingHeader.setTextMessage(message);
    }

    @Override
    public void notifyMenuItem() {
        // Causes onCreateOptionsMenu to run again, refreshing the favourite icon or removing the
        // item.
        invalidateOptionsMenu();
    }

    @Override
    public void notifyWithSnack(@StringRes int messageRes) {
        // Anchored to the content frame so the snackbar appears over the fragment area.
        Snackbar.make(mFrameContainer, messageRes, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The extra uses the key that getFactoryPresenter reads back from the bundle.
     */
    public static Intent createStartIntent(BaseActivity context,
                                           Integer playerId) {
        final Intent intent = new Intent(context, PlayerDetailActivity.class);
        intent.putExtra("ARG_PLAYER_ID", playerId);
        return intent;
    }

}
