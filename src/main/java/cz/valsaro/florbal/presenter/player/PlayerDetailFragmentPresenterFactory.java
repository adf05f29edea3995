/*
 * Creates PlayerDetailFragmentPresenter instances bound to the player id given to this factory, so
 * every created presenter loads that player's lists.
 */
package cz.valsaro.florbal.presenter.player;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class PlayerDetailFragmentPresenterFactory implements PresenterFactory<PlayerDetailFragmentPresenter> {

	private Integer playerId;

	public PlayerDetailFragmentPresenterFactory(Integer playerId) {
		this.playerId = playerId;
	}

	@Override
	public PlayerDetailFragmentPresenter create() {
		return new PlayerDetailFragmentPresenter(playerId);
	}
}
