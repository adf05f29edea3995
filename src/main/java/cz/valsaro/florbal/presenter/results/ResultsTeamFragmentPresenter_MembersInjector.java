/*
 * Dagger members injector for the team results presenter. It does not construct anything:
 * injectMembers() takes an existing presenter and sets the two fields inherited from the base
 * results presenter through the base injector's static helpers. It then sets the team presenter's
 * own results-manager field.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResultsTeamFragmentPresenter_MembersInjector implements MembersInjector<ResultsTeamFragmentPresenter> {
  private final Provider<ResultsDataManager> baseResultsDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  /**
   * Used for the field the team presenter declares, separate from baseResultsDataManagerProvider,
   * which serves the inherited field of the same type. Each provider is called once per injection.
   */
  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  public ResultsTeamFragmentPresenter_MembersInjector(
      Provider<ResultsDataManager> baseResultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    this.baseResultsDataManagerProvider = baseResultsDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.resultsDataManagerProvider = resultsDataManagerProvider;
  }

  /**
   * Base fields are set first, then the subclass field.
   */
  @Override
  public void injectMembers(ResultsTeamFragmentPresenter instance) {
    BaseResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(instance, baseResultsDataManagerProvider.get());
    BaseResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    instance.mResultsDataManager = resultsDataManagerProvider.get();
  }

  public static MembersInjector<ResultsTeamFragmentPresenter> create(
      Provider<ResultsDataManager> baseResultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    return new ResultsTeamFragmentPresenter_MembersInjector(baseResultsDataManagerProvider, ottoBusManagerProvider, resultsDataManagerProvider);
  }

  /**
   * Assigns only this one field and is the static counterpart of the final line of
   * injectMembers().
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.ResultsTeamFragmentPresenter.mResultsDataManager")
  public static void injectMResultsDataManager(
      ResultsTeamFragmentPresenter instance, ResultsDataManager mResultsDataManager) {
    instance.mResultsDataManager = mResultsDataManager;
  }
}
