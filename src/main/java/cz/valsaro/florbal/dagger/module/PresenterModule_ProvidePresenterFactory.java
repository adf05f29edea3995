/*
 * Factory backing the Presenter binding: get() calls the static providePresenter, which asks the
 * held PresenterModule for its presenter.
 */
package cz.valsaro.florbal.dagger.module;

import cz.valsaro.florbal.presenter.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PresenterModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public Presenter get() {
    return providePresenter(module);
  }

  public static PresenterModule_ProvidePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidePresenterFactory(module);
  }

  public static Presenter providePresenter(PresenterModule instance) {
    // Throws a NullPointerException via checkNotNullFromProvides when the module was built with a
    // null presenter, since this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
