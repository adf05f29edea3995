/*
 * Dagger members injector for the category results presenter. It sets the manager fields on an
 * existing instance, which is reached through the presenter's inject() call to the component.
 * injectMembers() uses the base presenter's static helpers for the two inherited fields, then
 * assigns this class's own results-manager field.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResultsRepreFragmentPresenter_MembersInjector implements MembersInjector<ResultsRepreFragmentPresenter> {
  /**
   * Supplies the inherited results-manager field, while resultsDataManagerProvider supplies the
   * field this class declares. Both are read separately, so they are one object only if the
   * binding shares it.
   */
  private final Provider<ResultsDataManager> baseResultsDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  public ResultsRepreFragmentPresenter_MembersInjector(
      Provider<ResultsDataManager> baseResultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    this.baseResultsDataManagerProvider = baseResultsDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.resultsDataManagerProvider = resultsDataManagerProvider;
  }

  /**
   * Inherited fields are set before the subclass field.
   */
  @Override
  public void injectMembers(ResultsRepreFragmentPresenter instance) {
    BaseResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(instance, baseResultsDataManagerProvider.get());
    BaseResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    instance.mResultsDataManager = resultsDataManagerProvider.get();
  }

  public static MembersInjector<ResultsRepreFragmentPresenter> create(
      Provider<ResultsDataManager> baseResultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    return new ResultsRepreFragmentPresenter_MembersInjector(baseResultsDataManagerProvider, ottoBusManagerProvider, resultsDataManagerProvider);
  }

  /**
   * Static form of the last assignment in injectMembers(), for generated code that sets this
   * single field.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.ResultsRepreFragmentPresenter.mResultsDataManager")
  public static void injectMResultsDataManager(
      ResultsRepreFragmentPresenter instance, ResultsDataManager mResultsDataManager) {
    instance.mResultsDataManager = mResultsDataManager;
  }
}
