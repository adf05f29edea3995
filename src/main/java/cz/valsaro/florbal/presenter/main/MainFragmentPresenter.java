/*
 * Drives the home screen by fetching highlighted articles, favourite leagues, teams and players,
 * and live Repre matches through the injected data managers, keeping the results in its own lists
 * and pushing each change to the attached MainFragmentView. Each download method re-sends cached
 * data when its list already has items and subscribes only when the list is empty. The reload
 * methods empty a list, report the removed range and then call the download method again. Success
 * and error consumers turn results into loading-state, range-insert and navigation calls. A
 * Handler timer asks the view to swipe articles 5 s after each restart, and detaching cancels that
 * timer and the live-match request.
 */
package cz.valsaro.florbal.presenter.main;

import android.os.Handler;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.schedule.ScheduleClickListener;
import cz.valsaro.florbal.fragment.main.MainFragment;
import cz.valsaro.florbal.manager.data.ArticleDataManager;
import cz.valsaro.florbal.manager.data.JustPlayingDataManager;
import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteAdd;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteAddSmall;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteItem;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteLeague;
import cz.valsaro.florbal.model.recycler.favourite.FavouritePlayer;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteTeam;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Also receives ScheduleClickListener callbacks for match items; only the online and video
 * callbacks act on them.
 */
public class MainFragmentPresenter extends BasePresenter<MainFragmentView> implements ScheduleClickListener {

    @Inject
    protected ArticleDataManager mArticleDataManager;

    @Inject
    protected OttoBusManager mOttoBusManager;

    @Inject
    protected LeagueDataManager mLeagueDataManager;

    @Inject
    protected TeamDataManager mTeamDataManager;

    @Inject
    protected PlayerDataManager mPlayerDataManager;

    @Inject
    protected JustPlayingDataManager mJustPlayingDataManager;

    /**
     * Created on the first successful article load and then refilled in place; while it has items,
     * downloadArticles re-sends it instead of fetching again.
     */
    private List<ArticlePreview> articles;

    /**
     * Created lazily by getFavouriteLeagues; after a load it holds the fetched leagues followed by
     * one FavouriteAddSmall entry, so a loaded list has at least one item.
     */
    private List<FavouriteItem> favouriteLeagues;

    /**
     * Same lazy creation as favouriteLeagues; after a load it holds the fetched teams followed by
     * one FavouriteAdd entry.
     */
    private List<FavouriteItem> favouriteTeams;

    /**
     * Same lazy creation as favouriteLeagues; after a load it holds the fetched players followed
     * by one FavouriteAdd entry.
     */
    private List<FavouriteItem> favouritePlayers;

    /**
     * Final and only changed in place, so a list obtained from getRepreMatchItems keeps showing
     * the current matches.
     */
    private final List<BaseMatchItem> repreMatchItems = new ArrayList<>();

    /**
     * Set together with swipeRunnable by startSwipeHandler and cleared together with it by
     * stopSwipeHandler.
     */
    private Handler swipeHandler;

    private Runnable swipeRunnable;

    /**
     * Subscription of the last live Repre request; isLiveRepreIdle reads it so a second request is
     * not started while one is active.
     */
    private Disposable liveRepreDisposable;

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Stopping first cancels any pending swipe, so at most one swipe callback is queued, and each
     * call pushes the next swipe 5000 ms out from now.
     */
    public void restartSwipeHandler() {
        stopSwipeHandler();
        startSwipeHandler();
    }

    /**
     * Registration goes through the bus manager; it should be paired with unregisterFromBus for
     * the same fragment.
     */
    public void registerToBus(MainFragment _fragment) {
        mOttoBusManager.registerEventBus(_fragment);
    }

    public void unregisterFromBus(MainFragment _fragment) {
        mOttoBusManager.unregisterEventBus(_fragment);
    }

    /**
     * On a cache hit it only re-sends the articles, which also restarts the swipe timer; otherwise
     * it shows LOADING and subscribes, and onArticlesLoaded or onArticlesError moves the pager out
     * of LOADING.
     */
    public void downloadArticles() {
        if (CollectionUtils.isEmpty(articles)) {
            showViewPagerLoading(LoadingView.State.LOADING, null);
            subscribeService(mArticleDataManager.downloadHighlightNews(), getArticlesConsumer(), getArticlesErrorConsumer());
        } else {
            notifyArticles();
        }
    }

    /**
     * Same cache-or-fetch pattern as downloadArticles, for the leagues section.
     */
    public void downloadLeagues() {
        if (CollectionUtils.isEmpty(favouriteLeagues)) {
            showLeaguesLoading(LoadingView.State.LOADING, null);
            subscribeService(mLeagueDataManager.getFavouriteLeagues(), getLeagueConsumer(), getLeagueErrorConsumer());
        } else {
            notifyLeaguesInserted();
        }
    }

    /**
     * Subscribes only when no live request is active; while one is running, the view is just told
     * to redraw from repreMatchItems. An error disposes the subscription, so the next call starts
     * a new request.
     */
    public void downloadLiveRepreMatches() {
        if (isLiveRepreIdle()) {
            liveRepreDisposable = subscribeService(mJustPlayingDataManager.downloadRepreLiveMatches(), getMatchesConsumer(), getMatchesErrorConsumer());
        } else {
            notifyLiveRepreChanged();
        }
    }

    /**
     * Does nothing on a null or empty list. The size is read before clear because afterwards it
     * would be 0, and the clear must come before downloadLeagues, which only fetches on an empty
     * list. With 2 leagues plus the add item, the view first gets a removal at 0 with count 3,
     * then a fresh download.
     */
    public void reloadLeagues() {
        if (CollectionUtils.hasItems(favouriteLeagues)) {
            final int itemsCount = favouriteLeagues.size();
            favouriteLeagues.clear();
            notifyLeaguesRemoved(0, itemsCount);
            downloadLeagues();
        }
    }

    public void downloadPlayers() {
        if (CollectionUtils.isEmpty(favouritePlayers)) {
            showPlayersLoading(LoadingView.State.LOADING, null);
            subscribeService(mPlayerDataManager.getFavouritePlayers(), getPlayerConsumer(), getPlayerErrorConsumer());
        } else {
            notifyPlayersInserted();
        }
    }

    /**
     * Same reset-and-refetch sequence as reloadLeagues, for the players section.
     */
    public void reloadPlayers() {
        if (CollectionUtils.hasItems(favouritePlayers)) {
            final int itemsCount = favouritePlayers.size();
            favouritePlayers.clear();
            notifyPlayersRemoved(0, itemsCount);
            downloadPlayers();
        }
    }

    public void downloadTeams() {
        if (CollectionUtils.isEmpty(favouriteTeams)) {
            showTeamsLoading(LoadingView.State.LOADING, null);
            subscribeService(mTeamDataManager.getFavouriteTeams(), getTeamsConsumer(), getTeamErrorConsumer());
        } else {
            notifyTeamsInserted();
        }
    }

    /**
     * Same reset-and-refetch sequence as reloadLeagues, for the teams section.
     */
    public void reloadTeams() {
        if (CollectionUtils.hasItems(favouriteTeams)) {
            final int itemsCount = favouriteTeams.size();
            favouriteTeams.clear();
            notifyTeamsRemoved(0, itemsCount);
            downloadTeams();
        }
    }

    /**
     * Creates the list on first use and returns that same instance every time, not a copy. The
     * load consumers write into this instance, so it must exist before a leagues result arrives.
     */
    public List<FavouriteItem> getFavouriteLeagues() {
        if (favouriteLeagues == null) {
            favouriteLeagues = new ArrayList<>();
        }
        return favouriteLeagues;
    }

    public List<FavouriteItem> getFavouritePlayers() {
        if (favouritePlayers == null) {
            favouritePlayers = new ArrayList<>();
        }
        return favouritePlayers;
    }

    public List<FavouriteItem> getFavouriteTeams() {
        if (favouriteTeams == null) {
            favouriteTeams = new ArrayList<>();
        }
        return favouriteTeams;
    }

    public List<BaseMatchItem> getRepreMatchItems() {
        return repreMatchItems;
    }

    /**
     * handleItemClick runs first and covers the add item; the switch then opens a league only for
     * view type 4, and any other type does nothing more.
     */
    public void onLeagueItemClick(FavouriteItem _item) {
        handleItemClick(_item);
        switch (_item.getItemViewType()) {
            // view type of a favourite league item
            case 4:
                final FavouriteLeague favouriteLeague = (FavouriteLeague) _item;
                openLeague(favouriteLeague);
                break;
        }
    }

    /**
     * Same two-step dispatch as onLeagueItemClick, opening a team only for view type 1.
     */
    public void onTeamItemClick(FavouriteItem _item) {
        handleItemClick(_item);
        switch (_item.getItemViewType()) {
            // view type of a favourite team item
            case 1:
                final FavouriteTeam favouriteTeam = (FavouriteTeam) _item;
                openTeam(favouriteTeam);
                break;
        }
    }

    /**
     * Same two-step dispatch as onLeagueItemClick, opening a player only for view type 3.
     */
    public void onPlayerItemClick(FavouriteItem _item) {
        handleItemClick(_item);
        switch (_item.getItemViewType()) {
            // view type of a favourite player item
            case 3:
                final FavouritePlayer favouritePlayer = (FavouritePlayer) _item;
                openPlayer(favouritePlayer);
                break;
        }
    }

    @Override
    public void onOnlineClick(int adapterPosition, MatchItem matchItem) {
        if (isViewAttached()) {
            getView().notifyOnOnlineClick(matchItem);
        }
    }

    @Override
    public void onNotificationClick(int adapterPosition, MatchItem matchItem) {

    }

    @Override
    public void onHlasenkaClick(int adapterPosition, MatchItem matchItem) {

    }

    @Override
    public void onVideoClick(int adapterPosition, MatchItem matchItem) {
        // Forwards the match's video link to the view as is.
        showVideo(matchItem.getMatch().getVideoLink());
    }

    @Override
    public void onTicketClick(int adapterPosition, MatchItem matchItem) {

    }

    public void onExtraligaZenClick() {
        // Loads the preview for this fixed league id; a successful result navigates to that
        // league.
        loadLeaguePreview("8XW1");
    }

    public void onTipsportExtraligaClick() {
        loadLeaguePreview("8XM1");
    }

    @Override
    public void onViewDetached() {
        // Disposes the live request and stops the swipe timer after the base detach, so neither
        // keeps running for a detached view.
        super.onViewDetached();
        disposeLiveRepreRequest();
        stopSwipeHandler();
    }

    /**
     * These getters wrap the private handlers as method-reference Consumers that can be passed to
     * subscribeService.
     */
    private Consumer<List<ArticlePreview>> getArticlesConsumer() {
        return this::onArticlesLoaded;
    }

    private Consumer<Throwable> getArticlesErrorConsumer() {
        return this::onArticlesError;
    }

    private Consumer<List<FavouriteLeague>> getLeagueConsumer() {
        return this::onLeaguesLoaded;
    }

    private Consumer<Throwable> getLeagueErrorConsumer() {
        return this::onLeaguesError;
    }

    private Consumer<LeaguePreview> getLeaguePreviewConsumer() {
        return this::onLeaguePreviewLoaded;
    }

    private Consumer<Throwable> getLeaguePreviewErrorConsumer() {
        return this::onLeaguePreviewError;
    }

    private Consumer<List<MatchItem>> getMatchesConsumer() {
        return this::onMatchesLoaded;
    }

    private Consumer<Throwable> getMatchesErrorConsumer() {
        return this::onMatchesError;
    }

    private Consumer<List<FavouritePlayer>> getPlayerConsumer() {
        return this::onPlayersLoaded;
    }

    private Consumer<Throwable> getPlayerErrorConsumer() {
        return this::onPlayersError;
    }

    private Consumer<Throwable> getTeamErrorConsumer() {
        return this::handleTeamsError;
    }

    private Consumer<List<FavouriteTeam>> getTeamsConsumer() {
        return this::handleTeamsLoaded;
    }

    /**
     * Only the two add-item view types reach the cast; the item's own type value tells the view
     * which section's add action was tapped.
     */
    private void handleItemClick(FavouriteItem _item) {
        switch (_item.getItemViewType()) {
            // view types of the "add" items
            case 0:
            case 2:
                final FavouriteAdd add = (FavouriteAdd) _item;
                notifyAddItemClicked(add);
                break;
        }
    }

    private void openPlayer(FavouritePlayer _player) {
        goToPlayer(_player.getPlayerPreview());
    }

    private void openLeague(FavouriteLeague _league) {
        goToLeague(_league.getLeaguePreview());
    }

    private void openTeam(FavouriteTeam _team) {
        goToTeam(_team.getTeamPreview());
    }

    /**
     * Shows NORMAL first, then replaces the list contents in place rather than reassigning the
     * field, then re-sends the list, which also restarts the swipe timer.
     */
    private void onArticlesLoaded(List<ArticlePreview> _previews) throws Exception {
        showViewPagerLoading(LoadingView.State.NORMAL, null);
        if (articles == null) {
            articles = new ArrayList<>();
        }
        articles.clear();
        articles.addAll(_previews);
        notifyArticles();
    }

    /**
     * Builds the message from the news download string resource and the throwable; any cached
     * articles stay untouched.
     */
    private void onArticlesError(Throwable _throwable) throws Exception {
        final String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.news_error_download, _throwable);
        showViewPagerLoading(LoadingView.State.ERROR, errorMessage);
    }

    /**
     * Shows the error state for the teams section; favouriteTeams keeps whatever it held before.
     */
    private void handleTeamsError(Throwable throwable) throws Exception {
        final String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.home_favourite_teams_error, throwable);
        showTeamsLoading(LoadingView.State.ERROR, errorMessage);
    }

    /**
     * Replaces the list contents with the fetched teams plus one trailing add item, then reports
     * the whole range. For 2 teams the view gets an insert at 0 with count 3.
     */
    private void handleTeamsLoaded(List<FavouriteTeam> _teams) throws Exception {
        favouriteTeams.clear();
        favouriteTeams.addAll(_teams);
        favouriteTeams.add(new FavouriteAdd(FlorbalItemType.FAVOURITE_TEAMS));
        showTeamsLoading(LoadingView.State.NORMAL, null);
        notifyTeamsInserted();
    }

    /**
     * Hides the overlay shown by loadLeaguePreview before navigating to the loaded league.
     */
    private void onLeaguePreviewLoaded(LeaguePreview _league) throws Exception {
        hideLoadingOverlay();
        goToLeague(_league);
    }

    /**
     * Same as handleTeamsLoaded, except the trailing entry is a FavouriteAddSmall.
     */
    private void onLeaguesLoaded(List<FavouriteLeague> _leagues) throws Exception {
        favouriteLeagues.clear();
        favouriteLeagues.addAll(_leagues);
        favouriteLeagues.add(new FavouriteAddSmall(FlorbalItemType.FAVOURITE_LEAGUES));
        showLeaguesLoading(LoadingView.State.NORMAL, null);
        notifyLeaguesInserted();
    }

    private void onLeaguesError(Throwable _throwable) throws Exception {
        final String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.home_favourite_leagues_error, _throwable);
        showLeaguesLoading(LoadingView.State.ERROR, errorMessage);
    }

    /**
     * Error path of loadLeaguePreview: it hides the overlay and shows a snackbar message, with no
     * change to the list state.
     */
    private void onLeaguePreviewError(Throwable _throwable) throws Exception {
        hideLoadingOverlay();
        final String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.results_download_detail_error, _throwable);
        showErrorSnack(errorMessage);
    }

    /**
     * Replaces the match list and tells the view it changed; the live layout is shown only when at
     * least one match came back, and an empty result hides it.
     */
    private void onMatchesLoaded(List<MatchItem> matchItems) throws Exception {
        repreMatchItems.clear();
        repreMatchItems.addAll(matchItems);
        notifyLiveRepreChanged();
        if (CollectionUtils.isEmpty(matchItems)) {
            hideLiveRepre();
        } else {
            showLiveRepre();
        }
    }

    /**
     * The error is not shown; disposing marks the request idle, so the next
     * downloadLiveRepreMatches call subscribes again.
     */
    private void onMatchesError(Throwable throwable) throws Exception {
        disposeLiveRepreRequest();
    }

    /**
     * Fetched players plus a trailing FavouriteAdd. With no players fetched, the list holds only
     * the add item and the view gets an insert at 0 with count 1.
     */
    private void onPlayersLoaded(List<FavouritePlayer> _players) throws Exception {
        favouritePlayers.clear();
        favouritePlayers.addAll(_players);
        favouritePlayers.add(new FavouriteAdd(FlorbalItemType.FAVOURITE_PLAYERS));
        showPlayersLoading(LoadingView.State.NORMAL, null);
        notifyPlayersInserted();
    }

    private void onPlayersError(Throwable _throwable) throws Exception {
        final String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.home_favourite_players_error, _throwable);
        showPlayersLoading(LoadingView.State.ERROR, errorMessage);
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one. The runnable is posted once and does not repost itself, so each restart yields
     * one swipe; another swipe needs another restartSwipeHandler call.
     */
    private void startSwipeHandler() {
        swipeHandler = new Handler();
        swipeRunnable = () -> swipeArticles();
        swipeHandler.postDelayed(swipeRunnable, 5000);
    }

    /**
     * Both preview consumers hide the overlay, so it is cleared on success and on failure alike.
     */
    private void loadLeaguePreview(String _leagueId) {
        showLoadingOverlay();
        subscribeService(mLeagueDataManager.getLeaguePreview(_leagueId, null), getLeaguePreviewConsumer(), getLeaguePreviewErrorConsumer());
    }

    /**
     * This helper and the view helpers below check isViewAttached, so calls made while detached
     * are dropped, not queued.
     */
    private void goToTeam(TeamPreview _team) {
        if (isViewAttached()) {
            getView().notifyGoToTeam(_team);
        }
    }

    private void goToPlayer(PlayerPreview _player) {
        if (isViewAttached()) {
            getView().notifyGoToPlayer(_player);
        }
    }

    private void goToLeague(LeaguePreview _league) {
        if (isViewAttached()) {
            getView().notifyGoToLeague(_league);
        }
    }

    private void showVideo(String _videoUrl) {
        if (isViewAttached()) {
            getView().notifyWithVideo(_videoUrl);
        }
    }

    private void showViewPagerLoading(LoadingView.State _state, String _message) {
        if (isViewAttached()) {
            getView().notifyViewPagerLoading(_state, _message);
        }
    }

    private void hideLiveRepre() {
        if (isViewAttached()) {
            getView().hideLiveRepreLayout();
        }
    }

    private void showLiveRepre() {
        if (isViewAttached()) {
            getView().showLiveRepreLayout();
        }
    }

    private void showTeamsLoading(LoadingView.State _state, String _message) {
        if (isViewAttached()) {
            getView().notifyTeamsLoading(_state, _message);
        }
    }

    private void showPlayersLoading(LoadingView.State _state, String _message) {
        if (isViewAttached()) {
            getView().notifyPlayersLoading(_state, _message);
        }
    }

    private void showLeaguesLoading(LoadingView.State _state, String _message) {
        if (isViewAttached()) {
            getView().notifyLeaguesLoading(_state, _message);
        }
    }

    private void notifyAddItemClicked(FavouriteAdd _addItem) {
        if (isViewAttached()) {
            getView().notifyOnAddItemClicked(_addItem.getType());
        }
    }

    /**
     * Reports the whole current list as inserted at index 0; a cache hit in downloadLeagues sends
     * the same notice.
     */
    private void notifyLeaguesInserted() {
        if (isViewAttached()) {
            getView().notifyLeaguesRangeInserted(0, favouriteLeagues.size());
        }
    }

    private void notifyLeaguesRemoved(int _startIndex, int _itemsCount) {
        if (isViewAttached()) {
            getView().notifyLeaguesRangeRemoved(_startIndex, _itemsCount);
        }
    }

    private void notifyTeamsInserted() {
        if (isViewAttached()) {
            getView().notifyTeamsRangeInserted(0, favouriteTeams.size());
        }
    }

    private void notifyTeamsRemoved(int _startIndex, int _itemsCount) {
        if (isViewAttached()) {
            getView().notifyTeamsRangeRemoved(_startIndex, _itemsCount);
        }
    }

    private void notifyPlayersInserted() {
        if (isViewAttached()) {
            getView().notifyPlayersRangeInserted(0, favouritePlayers.size());
        }
    }

    private void notifyPlayersRemoved(int _startIndex, int _itemsCount) {
        if (isViewAttached()) {
            getView().notifyPlayersRangeRemoved(_startIndex, _itemsCount);
        }
    }

    /**
     * The timer restarts before the attachment check, so a swipe is scheduled even while detached;
     * swipeArticles then does nothing if the view is still detached.
     */
    private void notifyArticles() {
        restartSwipeHandler();
        if (isViewAttached()) {
            getView().notifyWithArticles(articles);
        }
    }

    private void notifyLiveRepreChanged() {
        if (isViewAttached()) {
            getView().notifyLiveRepreMatchesChanged();
        }
    }

    private void swipeArticles() {
        if (isViewAttached()) {
            getView().notifySwipeArticles();
        }
    }

    /**
     * The field is not reset to null, so isLiveRepreIdle afterwards sees a disposed subscription
     * and reports idle.
     */
    private void disposeLiveRepreRequest() {
        if (liveRepreDisposable != null) {
            if (!liveRepreDisposable.isDisposed()) {
                liveRepreDisposable.dispose();
            }
        }
    }

    /**
     * Removes only the stored runnable; nulling both fields makes a second call a no-op and lets
     * startSwipeHandler create new ones.
     */
    private void stopSwipeHandler() {
        if (swipeHandler != null) {
            swipeHandler.removeCallbacks(swipeRunnable);
            swipeRunnable = null;
            swipeHandler = null;
        }
    }

    private void showLoadingOverlay() {
        if (isViewAttached()) {
            getView().showTransparentLoading();
        }
    }

    private void hideLoadingOverlay() {
        if (isViewAttached()) {
            getView().hideTransparentLoading();
        }
    }

    private void showErrorSnack(String _message) {
        if (isViewAttached()) {
            getView().showSnackError(_message);
        }
    }

    /**
     * Idle means either no live request has been made yet or the last one was disposed.
     */
    private boolean isLiveRepreIdle() {
        return (liveRepreDisposable == null || liveRepreDisposable.isDisposed());
    }
}
