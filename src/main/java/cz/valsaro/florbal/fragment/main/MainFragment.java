/*
 * The home screen has four kinds of sections: a paged article carousel, a list of live repre
 * matches, and horizontal strips of favourite teams, players and leagues. The presenter owns the
 * data. Each adapter is built from a list the presenter returns, and the presenter then drives the
 * UI through the notify methods for loading states, range inserts and removals, and navigation.
 * onViewCreated sets up every section before starting all downloads. onStart requests the live
 * matches again. The fragment is on the bus from onCreate to onDestroy, so ReloadEvents reload the
 * favourite strips. A page change restarts the presenter's swipe handling, and notifySwipeArticles
 * advances the carousel.
 */
package cz.valsaro.florbal.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.annimon.stream.Stream;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.favourites.FavouritesActivity;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.adapter.MyPagerAdapter;
import cz.valsaro.florbal.adapter.livematches.LiveMatchesAdapter;
import cz.valsaro.florbal.adapter.main.FavouriteLeaguesAdapter;
import cz.valsaro.florbal.adapter.main.FavouritePlayersAdapter;
import cz.valsaro.florbal.adapter.main.FavouriteTeamsAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.otto.ReloadEvent;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.navigator.LeagueDetailNavigator;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.main.MainFragmentPresenter;
import cz.valsaro.florbal.presenter.main.MainFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.main.MainFragmentView;
import cz.valsaro.florbal.util.TransparentLoadingUtil;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.DividerItemDecoration;
import cz.valsaro.florbal.view.decoration.FirstLastSpaceDecoration;
import cz.valsaro.florbal.view.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import net.alexandroid.utils.indicators.IndicatorsView;

public class MainFragment extends BaseMvpFragment<MainFragmentPresenter, MainFragmentView> implements MainFragmentView {

    @BindView(R.id.viewPagerArticles) ViewPager mViewPagerArticles;
    @BindView(R.id.pageIndicatorArticles) IndicatorsView mPageIndicatorArticles;
    /**
     * Each section has a LoadingView. The presenter sets its state and message through the
     * matching notify...Loading method, and its reload click calls that section's download again.
     */
    @BindView(R.id.loadingPagerArticles) LoadingView mLoadingPagerArticles;
    @BindView(R.id.recyclerLiveRepre) RecyclerView mRecyclerLiveRepre;
    @BindView(R.id.linearLiveRepre) LinearLayout mLinearLiveRepre;
    @BindView(R.id.recyclerFavouriteTeams) RecyclerView mRecyclerFavouriteTeams;
    @BindView(R.id.recyclerFavouritePlayers) RecyclerView mRecyclerFavouritePlayers;
    @BindView(R.id.recyclerFavouriteLeagues) RecyclerView mRecyclerFavouriteLeagues;
    @BindView(R.id.loadingFavouriteTeams) LoadingView mLoadingFavouriteTeams;
    @BindView(R.id.loadingFavouritePlayers) LoadingView mLoadingFavouritePlayers;
    @BindView(R.id.loadingFavouriteLeagues) LoadingView mLoadingFavouriteLeagues;
    /**
     * This overlay is toggled only through showTransparentLoading and hideTransparentLoading.
     */
    @BindView(R.id.frameTransparentLoading) FrameLayout mFrameTransparentLoading;
    /**
     * The error Snackbar is anchored to this root frame.
     */
    @BindView(R.id.frameRoot) FrameLayout mFrameRoot;

    public static MainFragment newInstance() {
        Bundle bundle = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<MainFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new MainFragmentPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adapters and listeners are attached before any download starts. The presenter's first
        // range or change notifications then find a non-null adapter in each list.
        super.onViewCreated(view, savedInstanceState);
        setupArticlesPager();
        setupLiveRepreMatches();
        setupFavouriteTeams();
        setupFavouritePlayers();
        setupFavouriteLeagues();

        getPresenter().downloadArticles();
        // Live matches are also requested in onStart, which runs after this on first display, so
        // both requests run then. Only the onStart request repeats when the screen starts again.
        getPresenter().downloadLiveRepreMatches();
        getPresenter().downloadTeams();
        getPresenter().downloadPlayers();
        getPresenter().downloadLeagues();
    }

    private void setupArticlesPager() {
        // A reload click on the articles LoadingView repeats the article download.
        mLoadingPagerArticles.setOnReloadClickListener(this::requestArticles);
    }

    private void setupLiveRepreMatches() {
        // This adapter is built from the list the presenter returns, and the presenter is passed
        // to it as well. The list is refreshed only through notifyLiveRepreMatchesChanged.
        LiveMatchesAdapter liveMatchesAdapter = new LiveMatchesAdapter(getPresenter().getRepreMatchItems(), getPresenter());
        mRecyclerLiveRepre.addItemDecoration(new DividerItemDecoration(R.drawable.draw_white_opacity10_separator));
        mRecyclerLiveRepre.setLayoutManager(new LinearLayoutManager(requireContext()));
        // With nested scrolling off, this list moves with the layout that encloses it instead of
        // scrolling on its own.
        mRecyclerLiveRepre.setNestedScrollingEnabled(false);
        mRecyclerLiveRepre.setAdapter(liveMatchesAdapter);
    }

    private void setupFavouriteTeams() {
        mLoadingFavouriteTeams.setOnReloadClickListener(this::requestTeams);
        // The adapter is built from the presenter's favourite teams. After the presenter changes
        // that list, it reports the affected positions through notifyTeamsRangeInserted and
        // notifyTeamsRangeRemoved.
        FavouriteTeamsAdapter favouriteTeamsAdapter = new FavouriteTeamsAdapter(getPresenter().getFavouriteTeams());
        favouriteTeamsAdapter.setOnItemClickListener(this::handleTeamItemClick);
        // All three favourite strips share this setup: horizontal, not reversed, and both
        // decorations sized by margin_between_elements. A change here should be made in the other
        // two setups as well.
        mRecyclerFavouriteTeams.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerFavouriteTeams.addItemDecoration(new FirstLastSpaceDecoration(R.dimen.margin_between_elements, SpaceItemDecoration.Orientation.HORIZONTAL));
        mRecyclerFavouriteTeams.addItemDecoration(new SpaceItemDecoration(R.dimen.margin_between_elements, SpaceItemDecoration.Orientation.HORIZONTAL));
        mRecyclerFavouriteTeams.setAdapter(favouriteTeamsAdapter);
    }

    private void setupFavouritePlayers() {
        mLoadingFavouritePlayers.setOnReloadClickListener(this::requestPlayers);
        FavouritePlayersAdapter favouritePlayersAdapter = new FavouritePlayersAdapter(getPresenter().getFavouritePlayers());
        favouritePlayersAdapter.setOnItemClickListener(this::handlePlayerItemClick);
        mRecyclerFavouritePlayers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerFavouritePlayers.addItemDecoration(new FirstLastSpaceDecoration(R.dimen.margin_between_elements, SpaceItemDecoration.Orientation.HORIZONTAL));
        mRecyclerFavouritePlayers.addItemDecoration(new SpaceItemDecoration(R.dimen.margin_between_elements, SpaceItemDecoration.Orientation.HORIZONTAL));
        mRecyclerFavouritePlayers.setAdapter(favouritePlayersAdapter);
    }

    private void setupFavouriteLeagues() {
        mLoadingFavouriteLeagues.setOnReloadClickListener(this::requestLeagues);
        FavouriteLeaguesAdapter favouriteLeaguesAdapter = new FavouriteLeaguesAdapter(getPresenter().getFavouriteLeagues());
        favouriteLeaguesAdapter.setOnItemClickListener(this::handleLeagueItemClick);
        mRecyclerFavouriteLeagues.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerFavouriteLeagues.addItemDecoration(new FirstLastSpaceDecoration(R.dimen.margin_between_elements, SpaceItemDecoration.Orientation.HORIZONTAL));
        mRecyclerFavouriteLeagues.addItemDecoration(new SpaceItemDecoration(R.dimen.margin_between_elements, SpaceItemDecoration.Orientation.HORIZONTAL));
        mRecyclerFavouriteLeagues.setAdapter(favouriteLeaguesAdapter);
    }

    private void requestArticles() {
        getPresenter().downloadArticles();
    }

    private void requestTeams() {
        getPresenter().downloadTeams();
    }

    private void requestPlayers() {
        getPresenter().downloadPlayers();
    }

    private void requestLeagues() {
        getPresenter().downloadLeagues();
    }

    /**
     * The adapter's listener supplies a position and a view, but the presenter needs only the
     * clicked item. The same holds for the player and league handlers below.
     */
    private void handleTeamItemClick(FavouriteItem favouriteItem, int adapterPosition, View view) {
        getPresenter().onTeamItemClick(favouriteItem);
    }

    private void handlePlayerItemClick(FavouriteItem favouriteItem, int adapterPosition, View view) {
        getPresenter().onPlayerItemClick(favouriteItem);
    }

    private void handleLeagueItemClick(FavouriteItem favouriteItem, int adapterPosition, View view) {
        getPresenter().onLeagueItemClick(favouriteItem);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the live matches are downloaded again each time the screen
        // becomes visible.
        getPresenter().downloadLiveRepreMatches();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, not start to stop. A ReloadEvent posted
        // while another screen is in front still reaches onReloadItems.
        getPresenter().registerToBus(this);
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreate. Without it the bus would keep a reference
        // to this fragment and keep delivering events to it after it is destroyed.
        getPresenter().unregisterFromBus(this);
        super.onDestroy();
    }

    @OnPageChange(R.id.viewPagerArticles)
    public void onViewPagerPageSelected(int position) {
        getPresenter().restartSwipeHandler();
    }

    @OnClick(R.id.liveExtraligaZen)
    public void onExtraligaClick() {
        getPresenter().onExtraligaZenClick();
    }

    @OnClick(R.id.liveTipsportExtraliga)
    public void onTipsportClick() {
        getPresenter().onTipsportExtraligaClick();
    }

    @OnClick(R.id.liveJustPlaying)
    public void onJustPlayingClick() {
        // Nothing happens when getBaseActivity returns null. The cast assumes the host is
        // MainActivity; any other host throws ClassCastException.
        if (getBaseActivity() != null) {
            MainActivity mainActivity = (MainActivity) getBaseActivity();
            // The activity navigates as if the drawerJustPlaying menu item had been chosen, and is
            // then asked to update its selected item.
            mainActivity.onNavigationItemSelected(R.id.drawerJustPlaying);
            mainActivity.changeSelectedItem();
        }
    }

    @Subscribe
    public void onReloadItems(ReloadEvent reloadEvent) {
        // Only TEAMS, PLAYERS and LEAGUES are handled; any other ReloadEvent value does nothing
        // here.
        switch (reloadEvent) {
            case TEAMS:
                getPresenter().reloadTeams();
                break;
            case PLAYERS:
                getPresenter().reloadPlayers();
                break;
            case LEAGUES:
                getPresenter().reloadLeagues();
                break;
        }
    }

    @Override
    public void notifyOnAddItemClicked(FlorbalItemType florbalItemType) {
        startActivity(FavouritesActivity.createStartIntent(getBaseActivity(), florbalItemType));
    }

    @Override
    public void notifyGoToTeam(TeamPreview teamPreview) {
        startActivity(TeamDetailActivity.createStartIntent(getBaseActivity(), Integer.valueOf(teamPreview.getTeamPreviewResponse().getTeamId())));
    }

    @Override
    public void notifyGoToPlayer(PlayerPreview playerPreview) {
        startActivity(PlayerDetailActivity.createStartIntent(getBaseActivity(), Integer.valueOf(playerPreview.getPlayerPreviewResponse().getPlayerId())));
    }

    @Override
    public void notifyGoToLeague(LeaguePreview leaguePreview) {
        startActivity(LeagueDetailNavigator.createStartIntent(getBaseActivity(), leaguePreview));
    }

    @Override
    public void notifyWithVideo(String url) {
        // The video URL is opened through the base class's web intent helper.
        startWebItent(url);
    }

    @Override
    public void notifyLiveRepreMatchesChanged() {
        // The adapter is set in setupLiveRepreMatches, and the check skips the refresh if the list
        // has no adapter.
        if (mRecyclerLiveRepre.getAdapter() != null) {
            mRecyclerLiveRepre.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * positionStart and itemCount must match the change the presenter has already made to the
     * teams list. Otherwise RecyclerView finds the list and its layout out of step and can throw
     * an inconsistency error. The same rule holds for the players and leagues methods below.
     */
    @Override
    public void notifyTeamsRangeInserted(int positionStart, int itemCount) {
        if (mRecyclerFavouriteTeams.getAdapter() != null) {
            mRecyclerFavouriteTeams.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyTeamsRangeRemoved(int positionStart, int itemCount) {
        if (mRecyclerFavouriteTeams.getAdapter() != null) {
            mRecyclerFavouriteTeams.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void notifyPlayersRangeInserted(int positionStart, int itemCount) {
        if (mRecyclerFavouritePlayers.getAdapter() != null) {
            mRecyclerFavouritePlayers.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyPlayersRangeRemoved(int positionStart, int itemCount) {
        if (mRecyclerFavouritePlayers.getAdapter() != null) {
            mRecyclerFavouritePlayers.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void notifyLeaguesRangeInserted(int positionStart, int itemCount) {
        if (mRecyclerFavouriteLeagues.getAdapter() != null) {
            mRecyclerFavouriteLeagues.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyLeaguesRangeRemoved(int positionStart, int itemCount) {
        if (mRecyclerFavouriteLeagues.getAdapter() != null) {
            mRecyclerFavouriteLeagues.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void notifyOnOnlineClick(MatchItem matchItem) {
        // The online screen receives only the match record id of the clicked match.
        startActivity(OnlineActivity.createStartIntent(getBaseActivity(), matchItem.getMatch().getMatchRecordId()));
    }

    @Override
    public void notifyWithArticles(List<ArticlePreview> articles) {
        // One fragment is built per article, and each gets its index from indexOf. For articles
        // [A, B, C] the positions are 0, 1 and 2. indexOf returns the first equal element, so
        // equal articles would get the same position.
        List<Fragment> mFragments = new ArrayList<>();
        Stream.of(articles)
                .forEach(article -> {
                    ArticlePreviewFragment articlePreviewFragment = ArticlePreviewFragment.newInstance(article, articles.indexOf(article));
                    mFragments.add(articlePreviewFragment);
                });
        // Each call sets a new adapter, replacing the previous pages. The indicator is then bound
        // to the pager again so that it follows the new page count.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPagerArticles.setAdapter(myPagerAdapter);
        mPageIndicatorArticles.setViewPager(mViewPagerArticles);
    }

    @Override
    public void notifySwipeArticles() {
        int newPosition = 0;
        if (mViewPagerArticles.getAdapter() != null) {
            // This advances one page and wraps to the first. With 5 pages, current page 4 gives (4
            // + 1) % 5 = 0. Without an adapter, newPosition stays 0.
            newPosition = (mViewPagerArticles.getCurrentItem() + 1) % mViewPagerArticles.getAdapter().getCount();
        }
        // Passing true makes the page change scroll smoothly instead of jumping.
        mViewPagerArticles.setCurrentItem(newPosition, true);
    }

    @Override
    public void showTransparentLoading() {
        TransparentLoadingUtil.showTransparentLoading(mFrameTransparentLoading);
    }

    @Override
    public void hideTransparentLoading() {
        TransparentLoadingUtil.hideTransparentLoading(mFrameTransparentLoading);
    }

    @Override
    public void showLiveRepreLayout() {
        mLinearLiveRepre.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLiveRepreLayout() {
        mLinearLiveRepre.setVisibility(View.GONE);
    }

    @Override
    public void notifyViewPagerLoading(LoadingView.State state, String message) {
        // State and message are always set together, so each call replaces the message along with
        // the state.
        mLoadingPagerArticles.setState(state);
        mLoadingPagerArticles.setTextMessage(message);
    }

    @Override
    public void notifyTeamsLoading(LoadingView.State state, String message) {
        mLoadingFavouriteTeams.setState(state);
        mLoadingFavouriteTeams.setTextMessage(message);
    }

    @Override
    public void notifyPlayersLoading(LoadingView.State state, String message) {
        mLoadingFavouritePlayers.setState(state);
        mLoadingFavouritePlayers.setTextMessage(message);
    }

    @Override
    public void notifyLeaguesLoading(LoadingView.State state, String message) {
        mLoadingFavouriteLeagues.setState(state);
        mLoadingFavouriteLeagues.setTextMessage(message);
    }

    @Override
    public void showSnackError(String message) {
        // A short Snackbar on the root frame shows the presenter's message.
        Snackbar.make(mFrameRoot, message, Snackbar.LENGTH_SHORT)
                .show();
    }
}
