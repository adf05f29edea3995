/*
 * Dagger module that exposes the Presenter given to its constructor, so every request this module
 * serves returns that same object.
 */
package cz.valsaro.florbal.dagger.module;

import cz.valsaro.florbal.presenter.Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {


    private final Presenter presenter;


    public PresenterModule(Presenter presenter) {
        this.presenter = presenter;
    }


    @Provides
    Presenter providePresenter() {
        return presenter;
    }
}
