/*
 * Activity base that pairs a presenter with the activity acting as its view. onCreate takes a
 * presenter that PresenterManager restores from saved state, or else builds one through the
 * subclass's factory, and then attaches the activity. onDestroy detaches it, and
 * onSaveInstanceState hands the presenter to the manager so a recreated activity can get it back.
 */
package cz.valsaro.florbal.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.manager.PresenterManager;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.presenter.Presenter;
import cz.valsaro.florbal.presenter.PresenterFactory;

public abstract class BaseMvpActivity<P extends Presenter<V>, V extends BaseView> extends BaseActivity {

    private P presenter;
    private PresenterManager presenterManager;

    private void initPresenterManager() {
        // The manager comes from the application-wide Dagger component, so it is shared by every
        // activity.
        presenterManager = Application.getInstance().getComponent().presenterManager();
    }

    protected P getPresenter() {
        return presenter;
    }

    protected void initPresenter(@Nullable Bundle savedInstanceState) {
        initPresenterManager();
        if (presenterManager.containsPresenter(savedInstanceState)) {
            presenter = presenterManager.restorePresenter(savedInstanceState);
        } else {
            // On a first launch the factory gets the launching intent's extras; after recreation
            // without a stored presenter it gets the saved bundle.
            presenter = getFactoryPresenter(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState).create();
        }
    }

    @NonNull
    protected abstract PresenterFactory<P> getFactoryPresenter(@Nullable Bundle bundle);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewAttached, because presenter stays null until initPresenter assigns
        // it.
        initPresenter(savedInstanceState);
        //noinspection unchecked
        presenter.onViewAttached((V) this);
    }

    @Override
    protected void onDestroy() {
        presenter.onViewDetached();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skips saving when no presenter has been set up yet.
        if (presenter != null) {
            presenterManager.savePresenter(presenter, outState);
        }
    }
}
