/*
 * Dagger-generated injector that sets the main screen presenter's representation data manager
 * field.
 */
package cz.valsaro.florbal.presenter.main;

import cz.valsaro.florbal.manager.data.RepresentationDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  private final Provider<RepresentationDataManager> representationDataManagerProvider;

  public MainActivityPresenter_MembersInjector(
      Provider<RepresentationDataManager> representationDataManagerProvider) {
    this.representationDataManagerProvider = representationDataManagerProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<RepresentationDataManager> representationDataManagerProvider) {
    return new MainActivityPresenter_MembersInjector(representationDataManagerProvider);
  }

  /**
   * Asks the provider for a value at each call and assigns it directly to the presenter's
   * protected field.
   */
  @Override
  public void injectMembers(MainActivityPresenter instance) {
    injectMRepresentationDataManager(instance, representationDataManagerProvider.get());
  }

  /**
   * Can be called alone. The annotation names the fully qualified field it fills.
   */
  @InjectedFieldSignature(
      "cz.valsaro.florbal.presenter.main.MainActivityPresenter.mRepresentationDataManager")
  public static void injectMRepresentationDataManager(
      MainActivityPresenter instance, RepresentationDataManager mRepresentationDataManager) {
    instance.mRepresentationDataManager = mRepresentationDataManager;
  }
}
