/*
 * Dialog fragment base that pairs each instance with a presenter able to survive recreation. In
 * onCreate the presenter is either restored from saved state by the application-wide
 * PresenterManager or built by the subclass factory; onSaveInstanceState hands it back to the
 * manager, onViewCreated attaches this fragment as the view, and onDestroyView detaches it before
 * the views are unbound. The subclass must implement V, since the fragment passes itself to the
 * presenter as V.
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

public abstract class BaseMvpDialogFragment<P extends Presenter<V>, V extends BaseView> extends BaseDialogFragment {


    /** Manages presenter save and load */
    private PresenterManager presenterManager;

    /** Managed presenter */
    private P presenter;



    @NonNull
    protected abstract PresenterFactory<P> getFactoryPresenter(@Nullable Bundle bundle);


    private void initPresenter(@Nullable Bundle savedInstanceState) {
        initPresenterManager();
        if(presenterManager.containsPresenter(savedInstanceState)) {
            presenter = (P) presenterManager.restorePresenter(savedInstanceState);
        } else {
            // On first creation the factory reads the fragment arguments; after a recreation with
            // no stored presenter it reads the saved state bundle instead.
            presenter = getFactoryPresenter(savedInstanceState == null ? getArguments() : savedInstanceState).create();
        }
    }


    private void initPresenterManager() {
        // Fetched from the application's Dagger component on every onCreate, so the manager is
        // shared across fragments.
        presenterManager = Application.getInstance().getComponent().presenterManager();
    }


    protected P getPresenter() {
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
        // Null only if onCreate has not yet run for this instance.
        if (presenter != null) {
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
}
