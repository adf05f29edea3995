/*
 * Dagger root component in singleton scope, built from ApplicationModule; it exposes the
 * application Context and the PresenterManager, and creates the per-presenter PresenterComponent
 * subcomponent.
 */
package cz.valsaro.florbal.dagger.component;

import android.content.Context;

import cz.valsaro.florbal.annotation.ApplicationContext;
import cz.valsaro.florbal.dagger.module.ApplicationModule;
import cz.valsaro.florbal.manager.PresenterManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Component interface of application scope
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    PresenterComponent presenterComponent();

    @ApplicationContext
    Context context();

    PresenterManager presenterManager();
}
