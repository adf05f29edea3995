package cz.valsaro.florbal.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * A disposed (or missing) CompositeDisposable is replaced by a new one; a live one is returned
     * as it is.
     */
    public static CompositeDisposable newDisposableIfDisposed(CompositeDisposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            return new CompositeDisposable();
        }
        return disposable;
    }

    /**
     * Disposes the container and everything in it. A null container is ignored.
     */
    public static void clearDisposable(CompositeDisposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Work runs on the io scheduler, results arrive on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
