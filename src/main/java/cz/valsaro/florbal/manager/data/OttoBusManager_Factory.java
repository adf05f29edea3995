/*
 * Supplies OttoBusManager instances; the manager needs no dependencies, so one shared factory
 * serves all callers.
 */
package cz.valsaro.florbal.manager.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OttoBusManager_Factory implements Factory<OttoBusManager> {
  @Override
  public OttoBusManager get() {
    return newInstance();
  }

  public static OttoBusManager_Factory create() {
    // Returns the single factory held in InstanceHolder, which is created the first time that
    // holder class is used.
    return InstanceHolder.INSTANCE;
  }

  public static OttoBusManager newInstance() {
    // Creates a new manager with its own bus on every call.
    return new OttoBusManager();
  }

  private static final class InstanceHolder {
    private static final OttoBusManager_Factory INSTANCE = new OttoBusManager_Factory();
  }
}
