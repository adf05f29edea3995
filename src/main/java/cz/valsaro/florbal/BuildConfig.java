package cz.valsaro.florbal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cz.valsaro.florbal";
  public static final String BUILD_TYPE = "releaseAdastra";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 691;
  public static final String VERSION_NAME = "1.6.5";
}
