/*
 * Fills the two @Inject fields of BaseResultsFragmentPresenter for Dagger. create captures one
 * Provider per field, and injectMembers asks each provider for an instance and assigns it through
 * the matching static setter. The static setters can also be called on their own to set a single
 * field. The ResultsDataManager is assigned first and the OttoBusManager second, and no value is
 * checked for null.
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
public final class BaseResultsFragmentPresenter_MembersInjector<V extends BaseResultsFragmentView> implements MembersInjector<BaseResultsFragmentPresenter<V>> {
  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  public BaseResultsFragmentPresenter_MembersInjector(
      Provider<ResultsDataManager> resultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    this.resultsDataManagerProvider = resultsDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
  }

  public static <V extends BaseResultsFragmentView> MembersInjector<BaseResultsFragmentPresenter<V>> create(
      Provider<ResultsDataManager> resultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    return new BaseResultsFragmentPresenter_MembersInjector<V>(resultsDataManagerProvider, ottoBusManagerProvider);
  }

  @Override
  public void injectMembers(BaseResultsFragmentPresenter<V> instance) {
    // get() is called once per injected instance, so whether presenters share one manager or get
    // fresh ones is decided by the provider's binding.
    injectMResultsDataManager(instance, resultsDataManagerProvider.get());
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.BaseResultsFragmentPresenter.mResultsDataManager")
  public static <V extends BaseResultsFragmentView> void injectMResultsDataManager(
      BaseResultsFragmentPresenter<V> instance, ResultsDataManager mResultsDataManager) {
    // The protected field can be written directly because this class is in the same package as the
    // presenter.
    instance.mResultsDataManager = mResultsDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.BaseResultsFragmentPresenter.mOttoBusManager")
  public static <V extends BaseResultsFragmentView> void injectMOttoBusManager(
      BaseResultsFragmentPresenter<V> instance, OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }
}
