/*
 * Supplies the IntroDataManager field of a TutorialActivityPresenter. injectMembers asks the
 * stored provider for an instance at injection time and assigns it through a static setter that
 * writes the package-private field directly.
 */
package cz.valsaro.florbal.presenter.intro;

import cz.valsaro.florbal.manager.data.IntroDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialActivityPresenter_MembersInjector implements MembersInjector<TutorialActivityPresenter> {
  // Kept for the injector's lifetime and queried once per injectMembers call.
  private final Provider<IntroDataManager> introDataManagerProvider;

  public TutorialActivityPresenter_MembersInjector(
      Provider<IntroDataManager> introDataManagerProvider) {
    this.introDataManagerProvider = introDataManagerProvider;
  }

  public static MembersInjector<TutorialActivityPresenter> create(
      Provider<IntroDataManager> introDataManagerProvider) {
    return new TutorialActivityPresenter_MembersInjector(introDataManagerProvider);
  }

  @Override
  public void injectMembers(TutorialActivityPresenter instance) {
    // Must happen before finishTutorial, which calls the manager without a null check.
    injectMIntroDataManager(instance, introDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.intro.TutorialActivityPresenter.mIntroDataManager")
  public static void injectMIntroDataManager(TutorialActivityPresenter instance,
      IntroDataManager mIntroDataManager) {
    instance.introDataManager = mIntroDataManager;
  }
}
