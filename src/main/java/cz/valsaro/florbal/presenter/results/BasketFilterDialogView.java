package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.BaseView;

/**
 * Interface for filter dialog for basket round items.
 *
 */
public interface BasketFilterDialogView extends BaseView {

    void notifyItemChanged(int position);

    void notifyWithFullError();
}
