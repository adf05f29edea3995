/*
 * Gives subclasses access to one private preferences file each, opened through the application
 * instance. The subclass's getPreferencesName picks the file, and the no-argument accessors use
 * that name.
 */
package cz.valsaro.florbal.persistance.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import cz.valsaro.florbal.Application;

public abstract class BaseSharedPreferences {

    /**
     * Package-private, so only subclasses in this package can supply it. It names the file that
     * the no-argument getSharedPreferences and getPreferencesEditor open.
     */
    abstract String getPreferencesName();

    protected SharedPreferences getSharedPreferences(String prefsName) {
        return Application.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getPreferencesEditor(String prefsName) {
        // The editor only changes the file once the caller calls apply or commit on it.
        return Application.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
    }

    protected SharedPreferences getSharedPreferences() {
        return getSharedPreferences(getPreferencesName());
    }

    protected SharedPreferences.Editor getPreferencesEditor() {
        return getPreferencesEditor(getPreferencesName());
    }

}
