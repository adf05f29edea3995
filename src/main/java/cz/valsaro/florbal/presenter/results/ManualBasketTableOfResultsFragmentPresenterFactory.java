/*
 * Stores a division id and a basket number and passes both, in that order, to a new manual-basket
 * table presenter each time create is called, so every presenter it builds targets the same
 * basket.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class ManualBasketTableOfResultsFragmentPresenterFactory implements PresenterFactory<ManualBasketTableOfResultsFragmentPresenter> {

    private Integer divisionId;
    private Integer basketNumber;

    public ManualBasketTableOfResultsFragmentPresenterFactory(Integer divisionId, Integer basketNumber) {
        this.divisionId = divisionId;
        this.basketNumber = basketNumber;
    }

    @Override
    public ManualBasketTableOfResultsFragmentPresenter create() {
        return new ManualBasketTableOfResultsFragmentPresenter(divisionId, basketNumber);
    }
}
