/*
 * Marker view type for the representation news screen.
 */
package cz.valsaro.florbal.presenter.news;

public interface RepreNewsFragmentView extends BaseNewsPagingFragmentView {
}
