/*
 * Supplies PresenterManager objects. get and newInstance build a new one on every call, while
 * create returns one shared factory kept in a nested holder class that is initialized on first
 * use.
 */
package cz.valsaro.florbal.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
@DaggerGenerated
public final class PresenterManager_Factory implements Factory<PresenterManager> {
  @Override
  public PresenterManager get() {
    return newInstance();
  }

  public static PresenterManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresenterManager newInstance() {
    return new PresenterManager();
  }

  private static final class InstanceHolder {
    private static final PresenterManager_Factory INSTANCE = new PresenterManager_Factory();
  }
}
