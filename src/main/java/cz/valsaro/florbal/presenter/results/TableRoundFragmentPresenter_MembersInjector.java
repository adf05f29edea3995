/*
 * Sets the two injected fields of TableRoundFragmentPresenter. On each call, injectMembers takes
 * one ResultsDataManager and one OttoBusManager from their providers and assigns each through a
 * static helper that writes the protected field directly. Because the injector is typed to the
 * abstract class, instances of any subclass get these same two fields set.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TableRoundFragmentPresenter_MembersInjector
    implements MembersInjector<TableRoundFragmentPresenter> {
  private final Provider<ResultsDataManager> resultsDataManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  public TableRoundFragmentPresenter_MembersInjector(
      Provider<ResultsDataManager> resultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    this.resultsDataManagerProvider = resultsDataManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
  }

  public static MembersInjector<TableRoundFragmentPresenter> create(
      Provider<ResultsDataManager> resultsDataManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    // create only wraps the constructor; neither provider is called until injectMembers runs.
    return new TableRoundFragmentPresenter_MembersInjector(resultsDataManagerProvider, ottoBusManagerProvider);
  }

  @Override
  public void injectMembers(TableRoundFragmentPresenter instance) {
    // Both fields are set before injectMembers returns, so they are ready for downloadItems and
    // openTeamDetails.
    injectMResultsDataManager(instance, resultsDataManagerProvider.get());
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.TableRoundFragmentPresenter.mResultsDataManager")
  public static void injectMResultsDataManager(TableRoundFragmentPresenter instance,
      ResultsDataManager mResultsDataManager) {
    instance.mResultsDataManager = mResultsDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.TableRoundFragmentPresenter.mOttoBusManager")
  public static void injectMOttoBusManager(TableRoundFragmentPresenter instance,
      OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }
}
