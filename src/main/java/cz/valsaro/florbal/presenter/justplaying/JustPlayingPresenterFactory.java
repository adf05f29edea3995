/*
 * Factory that builds a new JustPlayingPresenter on each create call, with no arguments or shared
 * state.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class JustPlayingPresenterFactory implements PresenterFactory<JustPlayingPresenter> {
   @Override
   public JustPlayingPresenter create() {
      return new JustPlayingPresenter();
   }
}
