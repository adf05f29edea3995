/*
 * Supplies FavouritesDataManager objects. get and newInstance construct a new one each time, and
 * create returns the single factory held by a nested holder class, which the JVM initializes only
 * when it is first touched.
 */
package cz.valsaro.florbal.manager.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("WeakerAccess")
public final class FavouritesDataManager_Factory implements Factory<FavouritesDataManager> {
  @Override
  public FavouritesDataManager get() {
    return newInstance();
  }

  public static FavouritesDataManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouritesDataManager newInstance() {
    return new FavouritesDataManager();
  }

  private static final class InstanceHolder {
    private static final FavouritesDataManager_Factory INSTANCE = new FavouritesDataManager_Factory();
  }
}
