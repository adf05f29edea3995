/*
 * Dagger members injector for the series detail presenter, whose only injected field is its
 * results manager. No other fields are set, so injectMembers() makes a single assignment.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.ResultsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SeriesDetailFragmentPresenter_MembersInjector implements MembersInjector<SeriesDetailFragmentPresenter> {
  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  public SeriesDetailFragmentPresenter_MembersInjector(
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    this.resultsDataManagerProvider = resultsDataManagerProvider;
  }

  @Override
  public void injectMembers(SeriesDetailFragmentPresenter instance) {
    // The provider is asked on every call, so injecting the same presenter again replaces the
    // manager with whatever the binding returns next.
    instance.mResultsDataManager = resultsDataManagerProvider.get();
  }

  public static MembersInjector<SeriesDetailFragmentPresenter> create(
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    return new SeriesDetailFragmentPresenter_MembersInjector(resultsDataManagerProvider);
  }

  /**
   * The same single assignment in static form, for generated callers.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.SeriesDetailFragmentPresenter.mResultsDataManager")
  public static void injectMResultsDataManager(
      SeriesDetailFragmentPresenter instance, ResultsDataManager mResultsDataManager) {
    instance.mResultsDataManager = mResultsDataManager;
  }
}
