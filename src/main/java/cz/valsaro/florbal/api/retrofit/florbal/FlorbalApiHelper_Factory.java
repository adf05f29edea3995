package cz.valsaro.florbal.api.retrofit.florbal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * create() always returns one shared factory. get() builds a new helper on every call; the
 * component keeps one through DoubleCheck.
 */
@DaggerGenerated
public final class FlorbalApiHelper_Factory implements Factory<FlorbalApiHelper> {
  @Override
  public FlorbalApiHelper get() {
    return newInstance();
  }

  public static FlorbalApiHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlorbalApiHelper newInstance() {
    return new FlorbalApiHelper();
  }

  private static final class InstanceHolder {
    private static final FlorbalApiHelper_Factory INSTANCE = new FlorbalApiHelper_Factory();
  }
}
