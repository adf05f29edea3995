/*
 * Reads and writes the flag that decides whether the tutorial is shown. Both calls go straight to
 * IntroSharedPreferences, so this class holds no state of its own.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.persistance.sharedprefs.IntroSharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IntroDataManager {

    private final IntroSharedPreferences sharedPreferences;

    @Inject
    public IntroDataManager(IntroSharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void setShowTutorial(boolean showTutorial) {
        sharedPreferences.setShowTutorial(showTutorial);
    }

    public boolean showTutorial() {
        return sharedPreferences.showTutorial();
    }
}
