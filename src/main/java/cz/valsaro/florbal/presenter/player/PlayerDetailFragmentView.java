/*
 * Callbacks the fragment presenter uses to report list changes and loading states for matches,
 * stats and teammates, forward teammate clicks and show error snackbars. Positions and counts
 * refer to the presenter's shared lists.
 */
package cz.valsaro.florbal.presenter.player;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface PlayerDetailFragmentView extends BaseView {

	void notifyMatchItemChanged(int position);

	void notifyMatchItemInserted(int position);

	void notifyMatchesLoadingState(LoadingView.State loadingState, String infoViewMessage);

	/**
	 * The range covers positions already added to the matches list, including the replay of the
	 * whole list on a repeat request.
	 */
	void notifyMatchesRangeInserted(int positionStart, int itemCount);

	void notifyOnTeammateClick(PlayerPreview playerPreview, int position);

	void notifyStatsItemChanged(int position);

	void notifyStatsLoadingState(LoadingView.State loadingState, String infoViewMessage);

	void notifyStatsRangeInserted(int positionStart, int range);

	void notifyTeammatesLoadingState(LoadingView.State loadingState, String infoViewMessage);

	void notifyTeammatesRangeInserted(int positionStart, int itemCount);

	/**
	 * Receives a finished message that already has its prefix applied.
	 */
	void notifyWithSnackError(String error);
}
