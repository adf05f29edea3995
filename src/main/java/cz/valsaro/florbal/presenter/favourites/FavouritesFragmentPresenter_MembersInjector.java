/*
 * Sets the FavouritesDataManager field of a FavouritesFragmentPresenter from a Dagger provider.
 * injectMembers fetches one instance per call and passes it to the static setter, which can also
 * be used by itself.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.manager.data.FavouritesDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesFragmentPresenter_MembersInjector implements MembersInjector<FavouritesFragmentPresenter> {
  // Stored once, with get invoked on each injection.
  private final Provider<FavouritesDataManager> favouritesDataManagerProvider;

  public FavouritesFragmentPresenter_MembersInjector(
      Provider<FavouritesDataManager> favouritesDataManagerProvider) {
    this.favouritesDataManagerProvider = favouritesDataManagerProvider;
  }

  public static MembersInjector<FavouritesFragmentPresenter> create(
      Provider<FavouritesDataManager> favouritesDataManagerProvider) {
    return new FavouritesFragmentPresenter_MembersInjector(favouritesDataManagerProvider);
  }

  @Override
  public void injectMembers(FavouritesFragmentPresenter instance) {
    injectMFavouritesDataManager(instance, favouritesDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.favourites.FavouritesFragmentPresenter.mFavouritesDataManager")
  public static void injectMFavouritesDataManager(FavouritesFragmentPresenter instance,
      FavouritesDataManager mFavouritesDataManager) {
    // Writes the package-private favouritesDataManager field. getRecyclerItems reads that field
    // without a null check, so this must run before the menu items are requested.
    instance.favouritesDataManager = mFavouritesDataManager;
  }
}
