/*
 * View contract for the category results screen, with no members beyond the base results view.
 */
package cz.valsaro.florbal.presenter.results;

public interface ResultsRepreFragmentView extends BaseResultsFragmentView {
}
