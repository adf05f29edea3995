/*
 * Fills the three @Inject fields of OnlineActivityPresenter from Dagger providers. injectMembers
 * asks each provider for an instance on every call and assigns it through one static setter per
 * field, in this order: online data manager, league data manager, bus manager. The setters write
 * the protected fields directly, which compiles because this class is in the presenter's package.
 * Whether a provider returns a fresh or a shared instance depends on how that type is bound.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.manager.data.OnlineDataManager;
import cz.valsaro.florbal.manager.data.OttoBusManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineActivityPresenter_MembersInjector implements MembersInjector<OnlineActivityPresenter> {
    /**
     * One provider is kept per injected field; each is read on every injectMembers call, not once
     * here.
     */
    private final Provider<OnlineDataManager> onlineDataManagerProvider;

    private final Provider<LeagueDataManager> leagueDataManagerProvider;

    private final Provider<OttoBusManager> ottoBusManagerProvider;

    public OnlineActivityPresenter_MembersInjector(Provider<OnlineDataManager> onlineDataManagerProvider, Provider<LeagueDataManager> leagueDataManagerProvider, Provider<OttoBusManager> ottoBusManagerProvider) {
        this.onlineDataManagerProvider = onlineDataManagerProvider;
        this.leagueDataManagerProvider = leagueDataManagerProvider;
        this.ottoBusManagerProvider = ottoBusManagerProvider;
    }

    /**
     * Static factory that takes the same three providers as the constructor.
     */
    public static MembersInjector<OnlineActivityPresenter> create(Provider<OnlineDataManager> onlineDataManagerProvider, Provider<LeagueDataManager> leagueDataManagerProvider, Provider<OttoBusManager> ottoBusManagerProvider) {

        return new OnlineActivityPresenter_MembersInjector(onlineDataManagerProvider, leagueDataManagerProvider, ottoBusManagerProvider);
    }

    /**
     * The annotation records the fully qualified field name that each setter fills.
     */
    @InjectedFieldSignature("cz.valsaro.florbal.presenter.online.OnlineActivityPresenter.mLeagueDataManager")
    public static void injectMLeagueDataManager(OnlineActivityPresenter instance, LeagueDataManager mLeagueDataManager) {
        instance.mLeagueDataManager = mLeagueDataManager;
    }

    @InjectedFieldSignature("cz.valsaro.florbal.presenter.online.OnlineActivityPresenter.mOnlineDataManager")
    public static void injectMOnlineDataManager(OnlineActivityPresenter instance, OnlineDataManager mOnlineDataManager) {
        instance.mOnlineDataManager = mOnlineDataManager;
    }

    @InjectedFieldSignature("cz.valsaro.florbal.presenter.online.OnlineActivityPresenter.mOttoBusManager")
    public static void injectMOttoBusManager(OnlineActivityPresenter instance, OttoBusManager mOttoBusManager) {
        instance.mOttoBusManager = mOttoBusManager;
    }

    @Override
    public void injectMembers(OnlineActivityPresenter instance) {
        // Each get() runs at injection time, so a provider failure surfaces here, before the
        // presenter uses any manager.
        injectMOnlineDataManager(instance, onlineDataManagerProvider.get());
        injectMLeagueDataManager(instance, leagueDataManagerProvider.get());
        injectMOttoBusManager(instance, ottoBusManagerProvider.get());
    }
}
