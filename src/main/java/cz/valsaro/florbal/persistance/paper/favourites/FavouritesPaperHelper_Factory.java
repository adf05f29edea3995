/*
 * Dagger factory for FavouritesPaperHelper. A single shared factory lives in a nested holder
 * class, so it is created on the first call to create(). Every get() builds a new helper, because
 * the constructor takes no dependencies and nothing is cached.
 */
package cz.valsaro.florbal.persistance.paper.favourites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FavouritesPaperHelper_Factory implements Factory<FavouritesPaperHelper> {
  @Override
  public FavouritesPaperHelper get() {
    return newInstance();
  }

  public static FavouritesPaperHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouritesPaperHelper newInstance() {
    return new FavouritesPaperHelper();
  }

  private static final class InstanceHolder {
    private static final FavouritesPaperHelper_Factory INSTANCE = new FavouritesPaperHelper_Factory();
  }
}
