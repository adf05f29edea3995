/*
 * Returns a new PlayedMatchesPresenter on each call to create; nothing is cached between calls.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class PlayedMatchesPresenterFactory implements PresenterFactory<PlayedMatchesPresenter> {
   @Override
   public PlayedMatchesPresenter create() {
      return new PlayedMatchesPresenter();
   }
}
