/*
 * Stores one boolean, whether the tutorial should be shown, in the preferences file returned by
 * getPreferencesName. It reads as true until setShowTutorial stores a value.
 */
package cz.valsaro.florbal.persistance.sharedprefs;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IntroSharedPreferences extends BaseSharedPreferences {

    private static final String SHOW_TUTORIAL = "SHOW_TUTORIAL";

    @Inject
    public IntroSharedPreferences() {
    }

    @Override
    String getPreferencesName() {
        return "FAVOURITES_SHARED_PREFS";
    }

    public void setShowTutorial(boolean show) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following showTutorial call already sees the new value.
        getPreferencesEditor()
                .putBoolean(SHOW_TUTORIAL, show)
                .apply();
    }

    public boolean showTutorial() {
        return getSharedPreferences()
                .getBoolean(SHOW_TUTORIAL, true);
    }

}
