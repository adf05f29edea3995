/*
 * Creates PlayerDetailActivityPresenter instances bound to the player id given to this factory, so
 * every created presenter loads that same player.
 */
package cz.valsaro.florbal.presenter.player;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class PlayerDetailActivityPresenterFactory implements PresenterFactory<PlayerDetailActivityPresenter> {

	private Integer playerId;

	public PlayerDetailActivityPresenterFactory(Integer playerId) {
		this.playerId = playerId;
	}

	@Override
	public PlayerDetailActivityPresenter create() {
		return new PlayerDetailActivityPresenter(playerId);
	}
}
