/*
 * Sets the ResultsDataManager and OttoBusManager fields of BaseTableOfResultsFragmentPresenter for
 * Dagger. The constructor and create store one Provider for each field. injectMembers pulls a
 * value from each provider and hands it to the static setter for that field, data manager first.
 * Each setter writes one field directly and can be used alone. Nothing here checks the values or
 * the instance for null.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class BaseTableOfResultsFragmentPresenter_MembersInjector implements MembersInjector<BaseTableOfResultsFragmentPresenter> {
  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  public BaseTableOfResultsFragmentPresenter_MembersInjector(
      Provider<ResultsDataManager> resultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    this.resultsDataManagerProvider = resultsDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
  }

  public static MembersInjector<BaseTableOfResultsFragmentPresenter> create(
      Provider<ResultsDataManager> resultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    return new BaseTableOfResultsFragmentPresenter_MembersInjector(resultsDataManagerProvider, ottoBusManagerProvider);
  }

  @Override
  public void injectMembers(BaseTableOfResultsFragmentPresenter instance) {
    // Each injection calls get() again, so the provider's binding decides whether instances are
    // shared.
    injectMResultsDataManager(instance, resultsDataManagerProvider.get());
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.BaseTableOfResultsFragmentPresenter.mResultsDataManager")
  public static void injectMResultsDataManager(BaseTableOfResultsFragmentPresenter instance,
      ResultsDataManager mResultsDataManager) {
    // Direct assignment works because the field is protected and this class is in the presenter's
    // package.
    instance.mResultsDataManager = mResultsDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.BaseTableOfResultsFragmentPresenter.mOttoBusManager")
  public static void injectMOttoBusManager(BaseTableOfResultsFragmentPresenter instance,
      OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }
}
