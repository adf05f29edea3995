/*
 * Dagger module that hands the Application passed to its constructor to the object graph, both as
 * itself and, under the ApplicationContext qualifier, as its application-level Context.
 */
package cz.valsaro.florbal.dagger.module;

import android.app.Application;
import android.content.Context;

import cz.valsaro.florbal.annotation.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module which provides the application and its context
 */
@Module
public class ApplicationModule {


    /**
     * Held for the module's whole lifetime; both provider methods read from it.
     */
    private final Application application;


    public ApplicationModule(Application application) {
        this.application = application;
    }


    @Provides
    Application provideApplication() {
        return application;
    }


    @Provides
    @ApplicationContext
    Context provideContext() {
        return application.getApplicationContext();
    }
}
