/*
 * Backs the player detail fragment's three lists: matches, stats and teammates. Each list is
 * downloaded lazily through the player data manager and kept in the presenter. A repeat request
 * for a list that has items only replays an insert of its whole range to the view. Matches are
 * paged four at a time; the offset is the number of match items already held. Each new page is
 * inserted before a single trailing loading item of view type 1, which carries the primary color
 * and its own loading state. The load callbacks use the list fields directly, so the getters must
 * have created the lists before any result arrives.
 */
package cz.valsaro.florbal.presenter.player;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.recycler.player.matches.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.player.matches.BasePlayerMatchItem;
import cz.valsaro.florbal.model.recycler.player.matches.PlayerMatchLoading;
import cz.valsaro.florbal.model.recycler.player.stats.BasePlayerStatsItem;
import cz.valsaro.florbal.model.recycler.player.stats.ExpandableStatsItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayerDetailFragmentPresenter extends BasePresenter<PlayerDetailFragmentView> {

	@Inject
	protected PlayerDataManager mPlayerDataManager;

	private Integer playerId;
	/**
	 * Colour handed to the match loading item; it may still be null when that item is created, and
	 * setPrimaryColor recolours it later.
	 */
	private Integer primaryColor;

	/**
	 * Match items of view types 0 and 2, followed by the loading item of view type 1 once the
	 * first non-empty page has arrived.
	 */
	private List<BasePlayerMatchItem> matches;
	private List<BasePlayerStatsItem> stats;
	private List<PlayerPreview> teammates;

	public PlayerDetailFragmentPresenter(Integer playerId) {
		this.playerId = playerId;
	}

	@Override
	protected void inject() {
		getPresenterComponent().inject(this);
	}

	/**
	 * When matches are already held, the whole range, loading item included, is reported to the
	 * view again instead of being downloaded.
	 */
	public void downloadMatches() {
		if (CollectionUtils.isEmpty(matches)) {
			downloadNextMatches();
		} else {
			showMatchesRangeInserted(0, matches.size());
		}
	}

	/**
	 * The first page shows the screen-level loading state; later pages only switch the trailing
	 * loading item to LOADING. Example: with 8 match items and the loading item held, the offset
	 * is 8 and the request asks for 4 more.
	 */
	public void downloadNextMatches() {
		if (CollectionUtils.isEmpty(matches)) {
			showMatchesLoadingState(LoadingView.State.LOADING, null);
		} else {
			updateMatchLoadingState(LoadingView.State.LOADING);
		}
		int limit = 4;
		int offset = getMatchesOffset();
		subscribeService(mPlayerDataManager.downloadPlayerMatches(playerId, limit, offset), getMatchesConsumer(), getMatchesErrorConsumer());
	}

	/**
	 * A list that came back empty stays empty, so a later call downloads it again.
	 */
	public void downloadStats() {
		if (CollectionUtils.isEmpty(stats)) {
			showStatsLoadingState(LoadingView.State.LOADING, null);
			subscribeService(mPlayerDataManager.downloadStats(playerId), getStatsConsumer(), getStatsErrorConsumer());
		} else {
			showStatsRangeInserted(0, stats.size());
		}
	}

	public void downloadTeammates() {
		if (CollectionUtils.isEmpty(teammates)) {
			showTeammatesLoadingState(LoadingView.State.LOADING, null);
			subscribeService(mPlayerDataManager.downloadTeammates(playerId), getTeammatesConsumer(), getTeammatesErrorConsumer());
		} else {
			showTeammatesRangeInserted(0, teammates.size());
		}
	}

	/**
	 * Creates the list on first use and always returns that same instance, so callers share the
	 * live list that the callbacks fill.
	 */
	public List<BasePlayerMatchItem> getMatches() {
		if (matches == null) {
			this.matches = new ArrayList<>();
		}
		return matches;
	}

	public Integer getPlayerId() {
		return playerId;
	}

	public List<BasePlayerStatsItem> getStats() {
		if (stats == null) {
			this.stats = new ArrayList<>();
		}
		return stats;
	}

	public List<PlayerPreview> getTeammates() {
		if (teammates == null) {
			this.teammates = new ArrayList<>();
		}
		return teammates;
	}

	/**
	 * Mutates the item in the shared list in place; the position comes from the caller and is only
	 * reported back as changed.
	 */
	public void onMatchClick(BaseMatchItem matchItem, int position) {
		matchItem.setExpanded(!matchItem.isExpanded());
		showMatchItemChanged(position);
	}

	public void onStatsClick(ExpandableStatsItem statsItem, int position) {
		statsItem.setExpanded(!statsItem.isExpanded());
		showStatsItemChanged(position);
	}

	public void onTeammateClick(PlayerPreview playerPreview, int position) {
		showTeammateClick(playerPreview, position);
	}

	/**
	 * Recolours the loading item if one exists; a loading item added later takes the colour from
	 * this field.
	 */
	public void setPrimaryColor(Integer primaryColor) {
		this.primaryColor = primaryColor;
		applyPrimaryColor();
	}

	// view type 1 is the loading item
	private void applyPrimaryColor() {
		Stream.of(matches).filter(item -> item.getItemViewType() == 1)
				.findFirst().executeIfPresent(this::applyPrimaryColorToItem);
	}

	private void showMatchItemChanged(int position) {
		if (isViewAttached()) {
			getView().notifyMatchItemChanged(position);
		}
	}

	private void showMatchItemInserted(int position) {
		if (isViewAttached()) {
			getView().notifyMatchItemInserted(position);
		}
	}

	private void showMatchesLoadingState(LoadingView.State loadingState, String infoViewMessage) {
		if (isViewAttached()) {
			getView().notifyMatchesLoadingState(loadingState, infoViewMessage);
		}
	}

	private void showMatchesRangeInserted(int positionStart, int itemCount) {
		if (isViewAttached()) {
			getView().notifyMatchesRangeInserted(positionStart, itemCount);
		}
	}

	private void showTeammateClick(PlayerPreview playerPreview, int position) {
		if (isViewAttached()) {
			getView().notifyOnTeammateClick(playerPreview, position);
		}
	}

	private void showStatsItemChanged(int position) {
		if (isViewAttached()) {
			getView().notifyStatsItemChanged(position);
		}
	}

	private void showStatsLoadingState(LoadingView.State loadingState, String infoViewMessage) {
		if (isViewAttached()) {
			getView().notifyStatsLoadingState(loadingState, infoViewMessage);
		}
	}

	private void showStatsRangeInserted(int positionStart, int itemCount) {
		if (isViewAttached()) {
			getView().notifyStatsRangeInserted(positionStart, itemCount);
		}
	}

	private void showTeammatesLoadingState(LoadingView.State loadingState, String infoViewMessage) {
		if (isViewAttached()) {
			getView().notifyTeammatesLoadingState(loadingState, infoViewMessage);
		}
	}

	private void showTeammatesRangeInserted(int positionStart, int itemCount) {
		if (isViewAttached()) {
			getView().notifyTeammatesRangeInserted(positionStart, itemCount);
		}
	}

	private Consumer<List<BasePlayerMatchItem>> getMatchesConsumer() {
		return this::onMatchesLoaded;
	}

	private Consumer<Throwable> getMatchesErrorConsumer() {
		return this::onMatchesError;
	}

	private Consumer<List<BasePlayerStatsItem>> getStatsConsumer() {
		return this::onStatsLoaded;
	}

	private Consumer<Throwable> getStatsErrorConsumer() {
		return this::onStatsError;
	}

	private Consumer<List<PlayerPreview>> getTeammatesConsumer() {
		return this::onTeammatesLoaded;
	}

	private Consumer<Throwable> getTeammatesErrorConsumer() {
		return this::onTeammatesError;
	}

	/**
	 * Resolves text through the application instance, so messages can be built while no view is
	 * attached.
	 */
	private String getString(int messageId) {
		return Application.getInstance().getString(messageId);
	}

	private void notifyWithSnackError(String error) {
		if (isViewAttached()) {
			getView().notifyWithSnackError(error);
		}
	}

	/**
	 * The loading item is reset to NORMAL first so it stops showing progress. With no matches yet,
	 * the error fills the screen-level info view; otherwise a snackbar shows it and the loaded
	 * matches stay visible.
	 */
	private void onMatchesError(Throwable throwable) throws Exception {
		updateMatchLoadingState(LoadingView.State.NORMAL);
		String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.player_matches_error, throwable);
		if (CollectionUtils.isEmpty(matches)) {
			showMatchesLoadingState(LoadingView.State.ERROR, errorMessage);
		} else {
			notifyWithSnackError(errorMessage);
		}
	}

	/**
	 * Trace: the list holds m1 to m4 and the loading item; positionStart is 4, four new items go
	 * to positions 4 to 7, and the loading item moves to 8. On the first page positionStart is 0
	 * and the loading item is appended afterwards. An empty first page leaves the list empty, so
	 * the EMPTY state is shown and no loading item is added.
	 */
	private void onMatchesLoaded(List<BasePlayerMatchItem> newMatches) throws Exception {
		int positionStart = getLastIndexOfMatch();
		matches.addAll(positionStart, newMatches);
		showMatchesRangeInserted(positionStart, newMatches.size());
		if (CollectionUtils.hasItems(matches)) {
			ensureMatchLoadingItem();
			showMatchesLoadingState(LoadingView.State.NORMAL, null);
			updateMatchLoadingState(LoadingView.State.NORMAL);
		} else {
			String infoViewMessage = getString(R.string.player_matches_empty);
			showMatchesLoadingState(LoadingView.State.EMPTY, infoViewMessage);
		}
	}

	private void onStatsError(Throwable throwable) throws Exception {
		String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.player_stats_error, throwable);
		showStatsLoadingState(LoadingView.State.ERROR, errorMessage);
	}

	/**
	 * Downloads start only while the list is empty, so after addAll the whole list equals the new
	 * items and is inserted from position 0.
	 */
	private void onStatsLoaded(List<BasePlayerStatsItem> newItems) throws Exception {
		stats.addAll(newItems);
		if (CollectionUtils.hasItems(stats)) {
			showStatsLoadingState(LoadingView.State.NORMAL, null);
			showStatsRangeInserted(0, stats.size());
		} else {
			String infoViewMessage = getString(R.string.player_stats_empty);
			showStatsLoadingState(LoadingView.State.EMPTY, infoViewMessage);
		}
	}

	private void onTeammatesError(Throwable throwable) throws Exception {
		String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.player_next_team_players_error, throwable);
		showTeammatesLoadingState(LoadingView.State.ERROR, errorMessage);
	}

	/**
	 * Same flow as onStatsLoaded: fill the list, then show either the items or the empty message.
	 */
	private void onTeammatesLoaded(List<PlayerPreview> playerPreviews) throws Exception {
		teammates.addAll(playerPreviews);
		if (CollectionUtils.hasItems(teammates)) {
			showTeammatesLoadingState(LoadingView.State.NORMAL, null);
			showTeammatesRangeInserted(0, teammates.size());
		} else {
			String infoViewMessage = getString(R.string.player_teammates_empty);
			showTeammatesLoadingState(LoadingView.State.EMPTY, infoViewMessage);
		}
	}

	/**
	 * Appended at the end, so its index is the last position in the list.
	 */
	private void addMatchLoadingItem() {
		matches.add(new PlayerMatchLoading(primaryColor));
		showMatchItemInserted(matches.size() - 1);
	}

	/**
	 * Receives only items of view type 1, which this presenter creates as PlayerMatchLoading, so
	 * the cast matches.
	 */
	private void applyPrimaryColorToItem(BasePlayerMatchItem loadingItem) {
		((PlayerMatchLoading) loadingItem).setPrimaryColor(primaryColor);
		int position = matches.indexOf(loadingItem);
		showMatchItemChanged(position);
	}

	/**
	 * Adds the loading item only when none exists, so repeated pages keep a single one.
	 */
	private void ensureMatchLoadingItem() {
		Stream.of(matches).filter(item -> item.getItemViewType() == 1)
				.findFirst().executeIfAbsent(this::addMatchLoadingItem);
	}

	// view types 0 and 2 are match items
	private int getLastIndexOfMatch() {
		// The count of match items is also the index just before the loading item, because that
		// item always sits after them.
		return (int) Stream.of(matches).filter(
				item -> item.getItemViewType() == 0 || item.getItemViewType() == 2).count();
	}

	/**
	 * The same count is sent to the server as the offset, so a page is never requested twice for
	 * items already held.
	 */
	private int getMatchesOffset() {
		return (int) Stream.of(matches).filter(
				item -> item.getItemViewType() == 0 || item.getItemViewType() == 2).count();
	}

	private void setMatchLoadingState(LoadingView.State loadingState, BasePlayerMatchItem loadingItem) {
		((PlayerMatchLoading) loadingItem).setState(loadingState);
		int position = matches.indexOf(loadingItem);
		showMatchItemChanged(position);
	}

	/**
	 * Does nothing when no loading item exists yet, such as before the first page arrives.
	 */
	private void updateMatchLoadingState(LoadingView.State loadingState) {
		Stream.of(matches).filter(item -> item.getItemViewType() == 1)
				.findFirst().ifPresent(loadingItem -> setMatchLoadingState(loadingState, loadingItem));
	}
}
