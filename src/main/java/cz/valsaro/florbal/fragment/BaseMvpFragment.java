/*
 * Fragment base that pairs each instance with a presenter able to survive recreation. In onCreate
 * the presenter is either restored from saved state by the application-wide PresenterManager or
 * built by the subclass factory; onSaveInstanceState hands it back to the manager, onViewCreated
 * attaches this fragment as the view, and onDestroyView detaches it before the views are unbound.
 * It also forwards dial, email, navigation and web requests to the host BaseActivity, doing
 * nothing while detached.
 */
package cz.valsaro.florbal.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.manager.PresenterManager;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.presenter.Presenter;
import cz.valsaro.florbal.presenter.PresenterFactory;

public abstract class BaseMvpFragment<P extends Presenter<V>, V extends BaseView> extends BaseFragment {


    /** Manages presenter save and load */
    private PresenterManager presenterManager;

    /** Managed presenter */
    private P presenter;



    @NonNull
    protected abstract PresenterFactory<P> getFactoryPresenter(@Nullable Bundle bundle);


    private void initPresenter(@Nullable Bundle savedInstanceState) {
        initPresenterManager();
        if(presenterManager.containsPresenter(savedInstanceState)) {
            // The restored object is cast to P without a check, so the manager must return the
            // presenter this fragment type stored.
            presenter = (P) presenterManager.restorePresenter(savedInstanceState);
        } else {
            // On first creation the factory reads the fragment arguments; after a recreation with
            // no stored presenter it reads the saved state bundle instead.
            presenter = getFactoryPresenter(savedInstanceState == null ? getArguments() : savedInstanceState).create();
        }
    }


    private void initPresenterManager() {
        // Fetched from the application's Dagger component on every onCreate, so every fragment
        // shares the one manager.
        presenterManager = Application.getInstance().getComponent().presenterManager();
    }


    protected P getPresenter() {
        // Null before onCreate; afterwards it is the same instance across view recreations.
        return presenter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        // Detach happens before super.onDestroyView, which unbinds the views.
        presenter.onViewDetached();
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            // Null only if onCreate has not yet run; the stored presenter is what initPresenter
            // restores after recreation.
            presenterManager.savePresenter(presenter, outState);
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // At runtime the cast is checked only against BaseView, so the subclass itself must
        // implement V for the presenter's calls to succeed.
        presenter.onViewAttached((V) this);
    }


    protected void startDialIntent(String phoneNumber) {
        // Each intent helper does nothing while the fragment is detached, because getBaseActivity
        // then returns null.
        if (getBaseActivity() != null) {
            getBaseActivity().startDialIntent(phoneNumber);
        }
    }


    protected void startEmailIntent(String email) {
        if (getBaseActivity() != null) {
            getBaseActivity().startEmailIntent(email);
        }
    }


    protected void startNavigationIntent(double latitude, double longitude, String slotName) {
        if (getBaseActivity() != null) {
            getBaseActivity().startNavigationIntent(latitude, longitude, slotName);
        }
    }


    protected void startWebItent(String url) {
        if (getBaseActivity() != null) {
            getBaseActivity().startWebIntent(url);
        }
    }
}
