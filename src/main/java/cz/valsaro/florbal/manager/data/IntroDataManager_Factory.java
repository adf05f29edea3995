/*
 * Builds IntroDataManager objects from a Provider of IntroSharedPreferences. The provider is kept
 * and queried on every get, so each instance receives whatever the provider returns at that
 * moment. newInstance calls the constructor directly with a given preferences object, and create
 * wraps a provider in a new factory each time it is called.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.persistance.sharedprefs.IntroSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("WeakerAccess")
public final class IntroDataManager_Factory implements Factory<IntroDataManager> {
  private final Provider<IntroSharedPreferences> sharedPreferencesProvider;

  public IntroDataManager_Factory(Provider<IntroSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntroDataManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static IntroDataManager_Factory create(
      Provider<IntroSharedPreferences> sharedPreferencesProvider) {
    return new IntroDataManager_Factory(sharedPreferencesProvider);
  }

  public static IntroDataManager newInstance(IntroSharedPreferences sharedPreferences) {
    return new IntroDataManager(sharedPreferences);
  }
}
