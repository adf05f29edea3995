/*
 * Fills the single @Inject field of OnlineEventsFragmentPresenter from a Dagger provider.
 * injectMembers reads the provider on each call and writes the package-private field through a
 * static setter.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.manager.data.OnlineDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineEventsFragmentPresenter_MembersInjector implements MembersInjector<OnlineEventsFragmentPresenter> {
    private final Provider<OnlineDataManager> onlineDataManagerProvider;

    public OnlineEventsFragmentPresenter_MembersInjector(Provider<OnlineDataManager> onlineDataManagerProvider) {
        this.onlineDataManagerProvider = onlineDataManagerProvider;
    }

    public static MembersInjector<OnlineEventsFragmentPresenter> create(Provider<OnlineDataManager> onlineDataManagerProvider) {

        return new OnlineEventsFragmentPresenter_MembersInjector(onlineDataManagerProvider);
    }

    /**
     * The setter writes the presenter's onlineDataManager field directly, which needs the
     * presenter's package.
     */
    @InjectedFieldSignature("cz.valsaro.florbal.presenter.online.OnlineEventsFragmentPresenter.mOnlineDataManager")
    public static void injectMOnlineDataManager(OnlineEventsFragmentPresenter instance, OnlineDataManager mOnlineDataManager) {
        instance.onlineDataManager = mOnlineDataManager;
    }

    @Override
    public void injectMembers(OnlineEventsFragmentPresenter instance) {
        // The provider is read here, once per injection, not when this injector is built.
        injectMOnlineDataManager(instance, onlineDataManagerProvider.get());
    }
}
