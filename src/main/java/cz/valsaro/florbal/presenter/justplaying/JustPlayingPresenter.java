/*
 * Presenter for the just-playing view whose only behaviour is injecting itself via the presenter
 * component.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.presenter.BasePresenter;

public class JustPlayingPresenter extends BasePresenter<JustPlayingView> {

   @Override
   protected void inject() {
      getPresenterComponent().inject(this);
   }


}
