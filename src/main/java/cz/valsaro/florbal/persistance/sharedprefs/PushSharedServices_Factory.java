/*
 * Supplies PushSharedServices for dependency injection. create returns one shared factory, and get
 * builds a new instance through newInstance on every call.
 */
package cz.valsaro.florbal.persistance.sharedprefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushSharedServices_Factory implements Factory<PushSharedServices> {
  @Override
  public PushSharedServices get() {
    return newInstance();
  }

  public static PushSharedServices_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushSharedServices newInstance() {
    return new PushSharedServices();
  }

  // Loaded only when create is first called, so the single factory is built lazily without
  // locking.
  private static final class InstanceHolder {
    private static final PushSharedServices_Factory INSTANCE = new PushSharedServices_Factory();
  }
}
