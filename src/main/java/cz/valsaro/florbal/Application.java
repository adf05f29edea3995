/*
 * Android application class that installs MultiDex in attachBaseContext, records itself as the
 * static instance in onCreate and sets up RxPaper with the application context. getComponent
 * builds the Dagger ApplicationComponent from an ApplicationModule bound to this object on first
 * use.
 */
package cz.valsaro.florbal;

import android.content.Context;

import androidx.multidex.MultiDex;

import cz.valsaro.florbal.dagger.component.ApplicationComponent;
import cz.valsaro.florbal.dagger.component.DaggerApplicationComponent;
import cz.valsaro.florbal.dagger.module.ApplicationModule;
import cz.valsaro.florbal.persistance.paper.RxPaper;

public class Application extends android.app.Application {

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static Application instance;
    private ApplicationComponent component;

    private void initRxPaper() {
        RxPaper.init(getApplicationContext());
    }

    public static Application get(Context context) {
        // The cast fails with ClassCastException if the app's application object is not this
        // class.
        return (Application) context.getApplicationContext();
    }

    public static Application getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public ApplicationComponent getComponent() {
        // Built on the first call and cached, so every caller shares one component and its
        // bindings.
        if (component == null) {
            component = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        initRxPaper();
    }
}
