/*
 * Dagger members injector for the match detail fragment presenter, setting its results data
 * manager and bus manager fields. Each injectMembers call pulls one instance from each provider,
 * in that order, and writes it through a static helper. Re-injecting an instance therefore
 * replaces both fields with whatever the providers return at that time. The static helpers can
 * also be called alone to set a single field, and create is a static shortcut for the constructor.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchResultDetailFragmentPresenter_MembersInjector
        implements MembersInjector<MatchResultDetailFragmentPresenter> {
    /**
     * The providers are asked for instances only inside injectMembers, not at construction, so
     * building the injector creates neither dependency.
     */
    private final Provider<ResultsDataManager> resultsDataManagerProvider;

    private final Provider<OttoBusManager> ottoBusManagerProvider;

    public MatchResultDetailFragmentPresenter_MembersInjector(
            Provider<ResultsDataManager> resultsDataManagerProvider,
            Provider<OttoBusManager> ottoBusManagerProvider) {
        this.resultsDataManagerProvider = resultsDataManagerProvider;
        this.ottoBusManagerProvider = ottoBusManagerProvider;
    }

    public static MembersInjector<MatchResultDetailFragmentPresenter> create(
            Provider<ResultsDataManager> resultsDataManagerProvider,
            Provider<OttoBusManager> ottoBusManagerProvider) {
        return new MatchResultDetailFragmentPresenter_MembersInjector(
                resultsDataManagerProvider, ottoBusManagerProvider);
    }

    @Override
    public void injectMembers(MatchResultDetailFragmentPresenter instance) {
        injectMResultsDataManager(instance, resultsDataManagerProvider.get());
        injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    }

    @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.MatchResultDetailFragmentPresenter.mResultsDataManager")
    public static void injectMResultsDataManager(
            MatchResultDetailFragmentPresenter instance, ResultsDataManager mResultsDataManager) {
        instance.mResultsDataManager = mResultsDataManager;
    }

    @InjectedFieldSignature("cz.valsaro.florbal.presenter.results.MatchResultDetailFragmentPresenter.mOttoBusManager")
    public static void injectMOttoBusManager(
            MatchResultDetailFragmentPresenter instance, OttoBusManager mOttoBusManager) {
        instance.mOttoBusManager = mOttoBusManager;
    }
}
