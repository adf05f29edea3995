/*
 * Factory for the ApplicationContext-qualified Context binding; get() goes through the static
 * provideCntext, which calls ApplicationModule.provideContext on the held module instance.
 */
package cz.valsaro.florbal.dagger.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideCntextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCntextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideCntext(module);
  }

  public static ApplicationModule_ProvideCntextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCntextFactory(module);
  }

  public static Context provideCntext(ApplicationModule instance) {
    // A null context from the module is rejected here with a NullPointerException from
    // checkNotNullFromProvides, because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
