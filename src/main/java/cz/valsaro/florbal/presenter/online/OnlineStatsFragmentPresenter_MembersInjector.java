/*
 * Sets the OnlineDataManager field of an OnlineStatsFragmentPresenter. injectMembers fetches an
 * instance from the stored provider and passes it to the static injectMOnlineDataManager, which
 * assigns the field directly. That direct assignment is possible because the field is protected
 * and both classes share a package.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.manager.data.OnlineDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineStatsFragmentPresenter_MembersInjector
    implements MembersInjector<OnlineStatsFragmentPresenter> {
  private final Provider<OnlineDataManager> dataManagerProvider;

  public OnlineStatsFragmentPresenter_MembersInjector(
      Provider<OnlineDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<OnlineStatsFragmentPresenter> create(
      Provider<OnlineDataManager> dataManagerProvider) {
    return new OnlineStatsFragmentPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(OnlineStatsFragmentPresenter instance) {
    // Asks the provider once per injection; whether presenters share one manager depends on how
    // that provider is bound.
    injectMOnlineDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.online.OnlineStatsFragmentPresenter.mOnlineDataManager")
  public static void injectMOnlineDataManager(OnlineStatsFragmentPresenter instance,
      OnlineDataManager mOnlineDataManager) {
    instance.mOnlineDataManager = mOnlineDataManager;
  }
}
