/*
 * Reports the app version name, returned as a fixed string literal.
 */
package cz.valsaro.florbal.manager.data;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BuildDataManager {

    @Inject
    public BuildDataManager() {
    }

    public String getVersionName() {
        return "1.6.5";
    }
}
