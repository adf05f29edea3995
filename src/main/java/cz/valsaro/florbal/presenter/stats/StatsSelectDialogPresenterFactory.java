/*
 * Captures the entity, checked object and primary colour and passes them unchanged to each dialog
 * presenter it creates. The values are fixed when the factory is built, so a presenter created
 * later still starts from that captured selection.
 */
package cz.valsaro.florbal.presenter.stats;

import cz.valsaro.florbal.model.entity.stats.StatsEntity;
import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class StatsSelectDialogPresenterFactory implements PresenterFactory<StatsSelectDialogPresenter> {

    private StatsEntity entity;
    private StatsObject statsObject;
    private Integer primaryColor;

    public StatsSelectDialogPresenterFactory(StatsEntity entity, StatsObject statsObject, Integer primaryColor) {
        this.entity = entity;
        this.statsObject = statsObject;
        this.primaryColor = primaryColor;
    }

    @Override
    public StatsSelectDialogPresenter create() {
        return new StatsSelectDialogPresenter(entity, statsObject, primaryColor);
    }
}
