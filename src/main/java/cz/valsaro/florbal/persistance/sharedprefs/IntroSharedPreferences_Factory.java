/*
 * Supplies IntroSharedPreferences for dependency injection. create always returns the one shared
 * factory, and get calls newInstance, which runs the no-argument constructor on every call.
 */
package cz.valsaro.florbal.persistance.sharedprefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroSharedPreferences_Factory implements Factory<IntroSharedPreferences> {
  @Override
  public IntroSharedPreferences get() {
    return newInstance();
  }

  public static IntroSharedPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntroSharedPreferences newInstance() {
    return new IntroSharedPreferences();
  }

  // The holder class is loaded only on the first create call, so the shared factory is built
  // lazily without explicit locking.
  private static final class InstanceHolder {
    private static final IntroSharedPreferences_Factory INSTANCE = new IntroSharedPreferences_Factory();
  }
}
