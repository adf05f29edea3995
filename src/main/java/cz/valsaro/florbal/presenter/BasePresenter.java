/*
 * Base for presenters that hold a view only while it is attached and track their RxJava
 * subscriptions. The constructor fetches the presenter component and calls the subclass's inject.
 * onViewAttached stores the view and takes a container from RxUtils.newDisposableIfDisposed;
 * onViewDetached passes the container to RxUtils.clearDisposable and drops the view.
 * subscribeService composes RxUtils.applySchedulers, subscribes, and adds each subscription to the
 * current container.
 */
package cz.valsaro.florbal.presenter;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.dagger.component.PresenterComponent;
import cz.valsaro.florbal.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public abstract class BasePresenter<V extends BaseView> implements Presenter<V> {

    private final PresenterComponent presenterComponent;

    private CompositeDisposable disposables = new CompositeDisposable();
    private V view;

    public BasePresenter() {
        presenterComponent = Application.getInstance().getComponent().presenterComponent();
        // inject runs inside this constructor, before any subclass constructor body. Subclass
        // fields assigned in their own constructors are therefore still unset while it runs.
        inject();
    }

    /**
     * Callers check this before using getView, since the view is null before attach and after
     * detach.
     */
    protected boolean isViewAttached() {
        return view != null;
    }

    protected abstract void inject();

    protected PresenterComponent getPresenterComponent() {
        return presenterComponent;
    }

    protected V getView() {
        return view;
    }

    @Override
    public void onViewAttached(V view) {
        this.view = view;
        disposables = RxUtils.newDisposableIfDisposed(disposables);
    }

    @Override
    public void onViewDetached() {
        RxUtils.clearDisposable(disposables);
        view = null;
    }

    protected <T> Disposable subscribeService(Observable<T> observable, Consumer<T> consumer, Consumer<Throwable> consumerError, Action action) {
        Disposable d = observable
                .compose(RxUtils.applySchedulers())
                .subscribe(consumer, consumerError, action);
        disposables.add(d);
        return d;
    }

    protected <T> Disposable subscribeService(Observable<T> observable, Consumer<T> consumer, Consumer<Throwable> consumerError) {
        return subscribeService(observable, consumer, consumerError, Functions.EMPTY_ACTION);
    }

    protected <T> Disposable subscribeService(Observable<T> observable, Consumer<T> consumer) {
        // The empty error consumer drops errors here, so they do not reach RxJava's global error
        // handler.
        return subscribeService(observable, consumer, throwable -> {});
    }

    protected <T> Disposable subscribeService(Observable<T> observable) {
        return subscribeService(observable, Functions.emptyConsumer());
    }
}
