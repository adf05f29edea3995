/*
 * Supplies the OttoBusManager field of a FavouritesActivityPresenter. injectMembers asks the
 * stored provider for an instance at injection time and writes it through the static setter. The
 * setter assigns the protected field directly, so it works only from this package.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.manager.data.OttoBusManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesActivityPresenter_MembersInjector implements MembersInjector<FavouritesActivityPresenter> {
  // Held for the injector's lifetime and queried once per injectMembers call.
  private final Provider<OttoBusManager> ottoBusManagerProvider;

  public FavouritesActivityPresenter_MembersInjector(
      Provider<OttoBusManager> ottoBusManagerProvider) {
    this.ottoBusManagerProvider = ottoBusManagerProvider;
  }

  public static MembersInjector<FavouritesActivityPresenter> create(
      Provider<OttoBusManager> ottoBusManagerProvider) {
    return new FavouritesActivityPresenter_MembersInjector(ottoBusManagerProvider);
  }

  @Override
  public void injectMembers(FavouritesActivityPresenter instance) {
    // Must run before postReloadEvent, which uses this field without a null check.
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.favourites.FavouritesActivityPresenter.mOttoBusManager")
  public static void injectMOttoBusManager(FavouritesActivityPresenter instance,
      OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }
}
