/*
 * Dagger members injector for the results-league presenter. It sets the injected manager fields on
 * a presenter that is already constructed and never creates one. injectMembers() fills the two
 * base-presenter fields through the base injector's static helpers, then writes the league
 * presenter's own results-manager field.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResultsLeagueFragmentPresenter_MembersInjector implements MembersInjector<ResultsLeagueFragmentPresenter> {
  private final Provider<ResultsDataManager> baseResultsDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  public ResultsLeagueFragmentPresenter_MembersInjector(
      Provider<ResultsDataManager> baseResultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    this.baseResultsDataManagerProvider = baseResultsDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.resultsDataManagerProvider = resultsDataManagerProvider;
  }

  /**
   * Each provider is asked once per call, so running this twice on the same presenter replaces all
   * three fields with fresh lookups.
   */
  @Override
  public void injectMembers(ResultsLeagueFragmentPresenter instance) {
    BaseResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(instance, baseResultsDataManagerProvider.get());
    BaseResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    // Written directly here, while the static injectMResultsDataManager below does the same for
    // callers such as the generated factory.
    instance.mResultsDataManager = resultsDataManagerProvider.get();
  }

  public static MembersInjector<ResultsLeagueFragmentPresenter> create(
      Provider<ResultsDataManager> baseResultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    return new ResultsLeagueFragmentPresenter_MembersInjector(baseResultsDataManagerProvider, ottoBusManagerProvider, resultsDataManagerProvider);
  }

  /**
   * The annotation names the target field by its full path. The method only assigns, and it
   * accepts whatever manager it is given.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.ResultsLeagueFragmentPresenter.mResultsDataManager")
  public static void injectMResultsDataManager(
      ResultsLeagueFragmentPresenter instance, ResultsDataManager mResultsDataManager) {
    instance.mResultsDataManager = mResultsDataManager;
  }
}
