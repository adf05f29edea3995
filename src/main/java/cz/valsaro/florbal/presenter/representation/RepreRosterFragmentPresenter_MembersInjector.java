/*
 * Uses Dagger to fill the RepresentationDataManager field of a RepreRosterFragmentPresenter after
 * the presenter is constructed. The injector holds a Provider, and each injectMembers call asks it
 * for an instance. That instance is written into the field through the static
 * injectMRepresentationDataManager, which assigns the field directly and so needs it to be visible
 * from this package. Until injection runs, the field stays null.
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
public final class RepreRosterFragmentPresenter_MembersInjector implements MembersInjector<RepreRosterFragmentPresenter> {
  private final Provider<RepresentationDataManager> mRepresentationDataManagerProvider;

  public RepreRosterFragmentPresenter_MembersInjector(
      Provider<RepresentationDataManager> mRepresentationDataManagerProvider) {
    this.mRepresentationDataManagerProvider = mRepresentationDataManagerProvider;
  }

  public static MembersInjector<RepreRosterFragmentPresenter> create(
      Provider<RepresentationDataManager> mRepresentationDataManagerProvider) {
    return new RepreRosterFragmentPresenter_MembersInjector(mRepresentationDataManagerProvider);
  }

  @Override
  public void injectMembers(RepreRosterFragmentPresenter instance) {
    // get() is called on every injection, so the provider alone decides whether several presenters
    // share one manager.
    injectMRepresentationDataManager(instance, mRepresentationDataManagerProvider.get());
  }

  // The annotation records the exact field that this method writes.
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.representation.RepreRosterFragmentPresenter.mRepresentationDataManager")
  public static void injectMRepresentationDataManager(
      RepreRosterFragmentPresenter instance, RepresentationDataManager mRepresentationDataManager) {
    instance.mRepresentationDataManager = mRepresentationDataManager;
  }
}
