/*
 * Uses Dagger to fill the RepresentationDataManager field of a RepresentationsFragmentPresenter.
 * The Provider passed to the constructor or to create is stored. Each injectMembers call takes one
 * instance from it and assigns it through the static injectMRepresentationDataManager. That method
 * writes the package-private field directly, which is why it lives in the same package. Before
 * injection the presenter's getRecyclerItems has no manager to call.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.manager.data.RepresentationDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepresentationsFragmentPresenter_MembersInjector implements MembersInjector<RepresentationsFragmentPresenter> {
  private final Provider<RepresentationDataManager> representationDataManagerProvider;

  public RepresentationsFragmentPresenter_MembersInjector(
      Provider<RepresentationDataManager> representationDataManagerProvider) {
    this.representationDataManagerProvider = representationDataManagerProvider;
  }

  public static MembersInjector<RepresentationsFragmentPresenter> create(
      Provider<RepresentationDataManager> representationDataManagerProvider) {
    return new RepresentationsFragmentPresenter_MembersInjector(representationDataManagerProvider);
  }

  @Override
  public void injectMembers(RepresentationsFragmentPresenter instance) {
    // The provider is asked again on every injection rather than once per injector.
    injectMRepresentationDataManager(instance, representationDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.representation.RepresentationsFragmentPresenter.mRepresentationDataManager")
  public static void injectMRepresentationDataManager(
      RepresentationsFragmentPresenter instance,
      RepresentationDataManager mRepresentationDataManager) {
    instance.mRepresentationDataManager = mRepresentationDataManager;
  }
}
