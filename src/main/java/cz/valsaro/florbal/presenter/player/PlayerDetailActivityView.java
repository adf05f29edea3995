/*
 * Callbacks the activity presenter uses to push player header data, loading states, menu refresh
 * requests and snackbar messages to the screen; each call happens only while a view is attached.
 */
package cz.valsaro.florbal.presenter.player;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface PlayerDetailActivityView extends BaseView {

	void notifyLoadingState(LoadingView.State loadingViewState, String infoViewMessage);

	void notifyMenuItem();

	void notifyWithPlayerAge(int age);

	void notifyWithPlayerImage(String imgUrl);

	void notifyWithPlayerNameJersey(String playerName, Integer playerJersey);

	void notifyWithPlayerTeam(String payerTeam);

	void notifyWithPlayerTeamLogo(String imgUrl);

	void notifyWithSnack(int messageId);
}
