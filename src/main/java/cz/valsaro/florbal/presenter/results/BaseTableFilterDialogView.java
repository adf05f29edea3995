package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.BaseView;

/**
 * Interface for base filter dialog for {@link cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem} items.
 *
 */
public interface BaseTableFilterDialogView extends BaseView {

    /**
     * Asks for one row to be rebound after a refused selection.
     */
    void notifyItemChanged(int position);

    void notifyWithFullError();
}
