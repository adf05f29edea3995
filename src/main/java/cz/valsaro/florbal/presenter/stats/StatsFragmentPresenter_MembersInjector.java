/*
 * Dagger member injector for StatsFragmentPresenter. Each injectMembers call takes a
 * StatsDataManager from the stored Provider and writes it into the presenter's protected
 * mStatsDataManager field through the static helper. This works because the injector sits in the
 * presenter's package, where protected access is allowed. create() is a static alias for the
 * constructor.
 */
package cz.valsaro.florbal.presenter.stats;

import cz.valsaro.florbal.manager.data.StatsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StatsFragmentPresenter_MembersInjector
    implements MembersInjector<StatsFragmentPresenter> {
  private final Provider<StatsDataManager> mStatsDataManagerProvider;

  public StatsFragmentPresenter_MembersInjector(
      Provider<StatsDataManager> mStatsDataManagerProvider) {
    this.mStatsDataManagerProvider = mStatsDataManagerProvider;
  }

  public static MembersInjector<StatsFragmentPresenter> create(
      Provider<StatsDataManager> mStatsDataManagerProvider) {
    return new StatsFragmentPresenter_MembersInjector(mStatsDataManagerProvider);
  }

  @Override
  public void injectMembers(StatsFragmentPresenter instance) {
    injectMStatsDataManager(instance, mStatsDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.stats.StatsFragmentPresenter.mStatsDataManager")
  public static void injectMStatsDataManager(
      StatsFragmentPresenter instance,
      StatsDataManager mStatsDataManager) {
    instance.mStatsDataManager = mStatsDataManager;
  }
}
