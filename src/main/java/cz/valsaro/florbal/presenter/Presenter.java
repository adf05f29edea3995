package cz.valsaro.florbal.presenter;

/**
 * Lifecycle the view drives: attach hands the view in, and detach releases it.
 */
public interface Presenter<V extends BaseView> {
    void onViewAttached(V view);
    void onViewDetached();
}
