/*
 * Dagger member injector that fills AboutAppFragmentPresenter's package-private mBuildDataManager
 * field. Each injectMembers call asks the stored Provider for a BuildDataManager and writes it
 * through the static injectMBuildDataManager helper. create() is a static factory equivalent to
 * the constructor. Because the assignment is a direct field write, the presenter field must stay
 * non-private and in this package.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.manager.data.BuildDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AboutAppFragmentPresenter_MembersInjector
    implements MembersInjector<AboutAppFragmentPresenter> {
  private final Provider<BuildDataManager> mBuildDataManagerProvider;

  public AboutAppFragmentPresenter_MembersInjector(Provider<BuildDataManager> mBuildDataManagerProvider) {
    this.mBuildDataManagerProvider = mBuildDataManagerProvider;
  }

  public static MembersInjector<AboutAppFragmentPresenter> create(Provider<BuildDataManager> mBuildDataManagerProvider) {
    return new AboutAppFragmentPresenter_MembersInjector(mBuildDataManagerProvider);
  }

  @Override
  public void injectMembers(AboutAppFragmentPresenter instance) {
    injectMBuildDataManager(instance, mBuildDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.settings.AboutAppFragmentPresenter.mBuildDataManager")
  public static void injectMBuildDataManager(AboutAppFragmentPresenter instance, BuildDataManager mBuildDataManager) {
    instance.mBuildDataManager = mBuildDataManager;
  }
}
