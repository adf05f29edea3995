/*
 * Factory the Dagger component calls for the Application binding: get() and the static
 * provideApplication both delegate to ApplicationModule.provideApplication on the module held
 * here.
 */
package cz.valsaro.florbal.dagger.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null Application fails here rather than inside a class it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
