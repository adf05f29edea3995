/*
 * Dagger factory that builds a results-league presenter and fills its injected fields. get() asks
 * the preview provider for the constructor argument, then sets the fields declared on the base
 * results presenter before the field declared on the league presenter itself. The static create()
 * and newInstance() let generated component code build the factory and the bare presenter without
 * calling the constructors directly.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResultsLeagueFragmentPresenter_Factory implements Factory<ResultsLeagueFragmentPresenter> {
  private final Provider<LeaguePreview> previewProvider;

  /**
   * Feeds the base presenter's results-manager field. A separate provider feeds the subclass field
   * of the same type, so each field gets its own get() call, and the two hold one object only if
   * the binding returns a shared instance.
   */
  private final Provider<ResultsDataManager> baseResultsDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  public ResultsLeagueFragmentPresenter_Factory(
      Provider<LeaguePreview> previewProvider,
      Provider<ResultsDataManager> baseResultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    this.previewProvider = previewProvider;
    this.baseResultsDataManagerProvider = baseResultsDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
    this.resultsDataManagerProvider = resultsDataManagerProvider;
  }

  @Override
  public ResultsLeagueFragmentPresenter get() {
    // Base-class fields are set first and the subclass field last, so superclass injection always
    // comes before subclass injection.
    ResultsLeagueFragmentPresenter instance = newInstance(previewProvider.get());
    BaseResultsFragmentPresenter_MembersInjector.injectMResultsDataManager(instance, baseResultsDataManagerProvider.get());
    BaseResultsFragmentPresenter_MembersInjector.injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    ResultsLeagueFragmentPresenter_MembersInjector.injectMResultsDataManager(instance, resultsDataManagerProvider.get());
    return instance;
  }

  public static ResultsLeagueFragmentPresenter_Factory create(
      Provider<LeaguePreview> previewProvider,
      Provider<ResultsDataManager> baseResultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider,
      Provider<ResultsDataManager> resultsDataManagerProvider) {
    return new ResultsLeagueFragmentPresenter_Factory(previewProvider, baseResultsDataManagerProvider, ottoBusManagerProvider, resultsDataManagerProvider);
  }

  public static ResultsLeagueFragmentPresenter newInstance(LeaguePreview preview) {
    return new ResultsLeagueFragmentPresenter(preview);
  }
}
