/*
 * Supplies BuildDataManager objects. Each get or newInstance call constructs a new one, while
 * create always returns one shared factory kept in a nested holder class that is initialized on
 * first access.
 */
package cz.valsaro.florbal.manager.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("WeakerAccess")
public final class BuildDataManager_Factory implements Factory<BuildDataManager> {
  @Override
  public BuildDataManager get() {
    return newInstance();
  }

  public static BuildDataManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildDataManager newInstance() {
    return new BuildDataManager();
  }

  private static final class InstanceHolder {
    private static final BuildDataManager_Factory INSTANCE = new BuildDataManager_Factory();
  }
}
