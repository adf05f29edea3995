package cz.valsaro.florbal.presenter;

/**
 * Marker interface with no methods; every presenter's view type must extend it.
 */
public interface BaseView {

}
