/*
 * Creates a fresh LiveMatchesPresenter on each create call; no instance is cached or shared.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class LiveMatchesPresenterFactory implements PresenterFactory<LiveMatchesPresenter> {
   @Override
   public LiveMatchesPresenter create() {
      return new LiveMatchesPresenter();
   }
}
