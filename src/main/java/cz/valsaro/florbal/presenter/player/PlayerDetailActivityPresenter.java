/*
 * Drives the header of a player detail screen: it downloads the player once through the player
 * data manager, keeps the resulting preview, and pushes its photo, team logo, name, jersey, age
 * and team to the attached view. It also toggles the player's favourite status by deleting or
 * writing the player with order. On success it flips the cached flag, posts a players reload
 * event, updates push notification topics, refreshes the menu item and shows a snackbar. Every
 * view call is skipped while no view is attached, but the cached preview is still stored.
 * swapFavouriteFlag reads the cached preview, so it needs a finished loadPlayerHeader first.
 */
package cz.valsaro.florbal.presenter.player;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.otto.ReloadEvent;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.persistance.paper.PaperErrorMessageException;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PlayerDetailActivityPresenter extends BasePresenter<PlayerDetailActivityView> {

	@Inject
	protected OttoBusManager mOttoBusManager;
	@Inject
	protected PlayerDataManager mPlayerDataManager;
	@Inject
	protected PushNotificationsManager mPushNotificationsManager;

	/**
	 * Player whose data is downloaded; fixed at construction by the factory.
	 */
	private Integer playerId;
	/**
	 * Null until the first successful download; null means "not loaded" for loadPlayerHeader,
	 * isPlayerNull and isPlayerFavourite.
	 */
	private PlayerPreview playerPreview;

	public PlayerDetailActivityPresenter(Integer playerId) {
		this.playerId = playerId;
	}

	@Override
	protected void inject() {
		getPresenterComponent().inject(this);
	}

	public Integer getPlayerId() {
		return playerId;
	}

	/**
	 * Answers false while nothing is loaded, so the menu can be queried before the download
	 * finishes.
	 */
	public boolean isPlayerFavourite() {
		return playerPreview != null && playerPreview.isFavourite();
	}

	public boolean isPlayerNull() {
		return playerPreview == null;
	}

	/**
	 * Downloads only when nothing is cached; later calls redraw the header from the cached preview
	 * without another request.
	 */
	public void loadPlayerHeader() {
		if (playerPreview == null) {
			notifyLoadingState(LoadingView.State.LOADING, null);
			subscribeService(mPlayerDataManager.downloadPlayer(playerId), getPlayerConsumer(), getPlayerErrorConsumer());
		} else {
			notifyLoadingState(LoadingView.State.NORMAL, null);
			showPlayerHeader();
		}

	}

	/**
	 * The finish event is posted while this activity is not yet registered on the bus, and only
	 * then is the activity registered.
	 */
	public void registerBus(PlayerDetailActivity activity) {
		mOttoBusManager.postFinishEvent(FinishEvent.PLAYER);
		mOttoBusManager.registerEventBus(activity);
	}

	/**
	 * Dereferences the cached preview without a null check, so call it only when isPlayerNull is
	 * false. The flag itself is not changed here; it flips only in the success callbacks, so a
	 * failed write or delete leaves it as it was.
	 */
	public void swapFavouriteFlag() {
		if (playerPreview.isFavourite()) {
			subscribeService(mPlayerDataManager.deletePlayerWithOrder(playerPreview), getDeleteConsumer(), getDeleteErrorConsumer());
		} else {
			subscribeService(mPlayerDataManager.writePlayerWithOrder(playerPreview), getSaveConsumer(), getSaveErrorConsumer());
		}
	}

	public void unregisterBus(PlayerDetailActivity activity) {
		mOttoBusManager.unregisterEventBus(activity);
	}

	private Consumer<PlayerPreview> getDeleteConsumer() {
		return this::onDeleteSuccess;
	}

	private Consumer<Throwable> getDeleteErrorConsumer() {
		return this::onDeleteError;
	}

	private Consumer<PlayerPreview> getPlayerConsumer() {
		return this::onPlayerLoaded;
	}

	private Consumer<Throwable> getPlayerErrorConsumer() {
		return this::onPlayerLoadError;
	}

	private Consumer<PlayerPreview> getSaveConsumer() {
		return this::onSaveSuccess;
	}

	private Consumer<Throwable> getSaveErrorConsumer() {
		return this::onSaveError;
	}

	private void onDeleteError(Throwable throwable) throws Exception {
		showSnack(R.string.player_delete_error);
	}

	/**
	 * The emitted player is not used; the cached preview is updated instead. Its flag is cleared
	 * before it is passed to changePlayerTopics and before the menu refresh, so both see the new
	 * state.
	 */
	private void onDeleteSuccess(PlayerPreview player) throws Exception {
		playerPreview.setFavourite(false);
		mOttoBusManager.postReloadEvent(ReloadEvent.PLAYERS);
		mPushNotificationsManager.changePlayerTopics(playerPreview);
		notifyMenuItem();
		showSnack(R.string.player_delete_success);
	}

	/**
	 * Stores the preview before drawing, because showPlayerHeader reads the field.
	 */
	private void onPlayerLoaded(PlayerPreview playerPreview) throws Exception {
		this.playerPreview = playerPreview;
		notifyLoadingState(LoadingView.State.NORMAL, null);
		showPlayerHeader();
	}

	/**
	 * The shown text is the download error resource prefixed onto a message taken from the
	 * throwable, and it is displayed in the loading view's error state.
	 */
	private void onPlayerLoadError(Throwable throwable) throws Exception {
		String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.player_download_error, throwable);
		notifyLoadingState(LoadingView.State.ERROR, errorMessage);
	}

	/**
	 * A PaperErrorMessageException carries its own message, which replaces the generic save error
	 * text.
	 */
	private void onSaveError(Throwable throwable) throws Exception {
		if (throwable instanceof PaperErrorMessageException) {
			showSnack(((PaperErrorMessageException) throwable).getErrorMessage());
		} else {
			showSnack(R.string.player_save_error);
		}
	}

	/**
	 * Mirror of onDeleteSuccess: sets the flag to true, then reloads, updates topics and refreshes
	 * the menu in the same order.
	 */
	private void onSaveSuccess(PlayerPreview player) throws Exception {
		playerPreview.setFavourite(true);
		mOttoBusManager.postReloadEvent(ReloadEvent.PLAYERS);
		mPushNotificationsManager.changePlayerTopics(playerPreview);
		notifyMenuItem();
		showSnack(R.string.player_save_success);
	}

	/**
	 * Needs a non-null cached preview; it is reached only after a successful download or from the
	 * cache. It ends with notifyMenuItem so the favourite menu item matches the loaded state.
	 */
	private void showPlayerHeader() {
		PlayerPreviewResponse playerPreviewResponse = playerPreview.getPlayerPreviewResponse();
		showPlayerImage(playerPreviewResponse.getPhotoFilename());
		showPlayerTeamLogo(playerPreviewResponse.getLogoFilename());
		showPlayerNameJersey(playerPreviewResponse.getFullname(), playerPreviewResponse.getJerseyNumber());
		showPlayerAge(playerPreviewResponse.getAge());
		showPlayerTeam(playerPreviewResponse.getMainTeamName());
		notifyMenuItem();
	}

	/**
	 * Like every view helper below, this drops the call when no view is attached instead of
	 * failing.
	 */
	private void notifyLoadingState(LoadingView.State loadingViewState, String infoViewMessage) {
		if (isViewAttached()) {
			getView().notifyLoadingState(loadingViewState, infoViewMessage);
		}
	}

	private void notifyMenuItem() {
		if (isViewAttached()) {
			getView().notifyMenuItem();
		}
	}

	private void showPlayerAge(int age) {
		if (isViewAttached()) {
			getView().notifyWithPlayerAge(age);
		}
	}

	private void showPlayerImage(String imgUrl) {
		if (isViewAttached()) {
			getView().notifyWithPlayerImage(imgUrl);
		}
	}

	private void showPlayerNameJersey(String playerName, Integer playerJersey) {
		if (isViewAttached()) {
			getView().notifyWithPlayerNameJersey(playerName, playerJersey);
		}
	}

	private void showPlayerTeam(String payerTeam) {
		if (isViewAttached()) {
			getView().notifyWithPlayerTeam(payerTeam);
		}
	}

	private void showPlayerTeamLogo(String imgUrl) {
		if (isViewAttached()) {
			getView().notifyWithPlayerTeamLogo(imgUrl);
		}
	}

	private void showSnack(int messageId) {
		if (isViewAttached()) {
			getView().notifyWithSnack(messageId);
		}
	}
}
