/*
 * Fills the injected field of SeriesFragmentPresenter. On each call, injectMembers asks the
 * provider for a ResultsDataManager and stores it through the static injectMResultsDataManager.
 * That helper writes the protected field directly, which works only from the same package.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.ResultsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SeriesFragmentPresenter_MembersInjector
    implements MembersInjector<SeriesFragmentPresenter> {
  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  public SeriesFragmentPresenter_MembersInjector(
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    this.resultsDataManagerProvider = resultsDataManagerProvider;
  }

  public static MembersInjector<SeriesFragmentPresenter> create(
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    // create only wraps the constructor; the provider is stored and is not called until
    // injectMembers runs.
    return new SeriesFragmentPresenter_MembersInjector(resultsDataManagerProvider);
  }

  @Override
  public void injectMembers(SeriesFragmentPresenter instance) {
    // get is called once per injected instance; whether each call returns a shared object depends
    // on the provider's binding.
    injectMResultsDataManager(instance, resultsDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.SeriesFragmentPresenter.mResultsDataManager")
  public static void injectMResultsDataManager(SeriesFragmentPresenter instance,
      ResultsDataManager mResultsDataManager) {
    instance.mResultsDataManager = mResultsDataManager;
  }
}
