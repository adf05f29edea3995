/*
 * Fills the single @Inject field of OnlineMatchFragmentPresenter from a Dagger provider.
 * injectMembers reads the provider on each call and assigns the protected field through a static
 * setter, which compiles because this class is in the presenter's package.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.manager.data.OnlineDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineMatchFragmentPresenter_MembersInjector implements MembersInjector<OnlineMatchFragmentPresenter> {
    private final Provider<OnlineDataManager> onlineDataManagerProvider;

    public OnlineMatchFragmentPresenter_MembersInjector(Provider<OnlineDataManager> onlineDataManagerProvider) {
        this.onlineDataManagerProvider = onlineDataManagerProvider;
    }

    public static MembersInjector<OnlineMatchFragmentPresenter> create(Provider<OnlineDataManager> onlineDataManagerProvider) {

        return new OnlineMatchFragmentPresenter_MembersInjector(onlineDataManagerProvider);
    }

    @InjectedFieldSignature("cz.valsaro.florbal.presenter.online.OnlineMatchFragmentPresenter.mOnlineDataManager")
    public static void injectMOnlineDataManager(OnlineMatchFragmentPresenter instance, OnlineDataManager mOnlineDataManager) {
        instance.mOnlineDataManager = mOnlineDataManager;
    }

    @Override
    public void injectMembers(OnlineMatchFragmentPresenter instance) {
        // The provider is read once per injection, so each presenter gets whatever instance the
        // binding supplies at that moment.
        injectMOnlineDataManager(instance, onlineDataManagerProvider.get());
    }
}
