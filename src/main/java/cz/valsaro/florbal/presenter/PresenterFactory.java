package cz.valsaro.florbal.presenter;

/**
 * Creates a presenter of type P; an implementation can hold the arguments its constructor needs.
 */
public interface PresenterFactory<P extends Presenter> {
    P create();
}
