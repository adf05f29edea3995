/*
 * Holds the entity, checked object and primary colour for a selection dialog, all passed in at
 * construction. setCheckedItem replaces the checked object and asks the view to redraw every row,
 * counted as the size of the entity's object list, so both the old and the new check refresh.
 * statsEntity must be non-null whenever a view is attached during that call.
 */
package cz.valsaro.florbal.presenter.stats;

import cz.valsaro.florbal.model.entity.stats.StatsEntity;
import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.presenter.BasePresenter;

public class StatsSelectDialogPresenter extends BasePresenter<StatsSelectDialogView> {

    private StatsEntity statsEntity;
    private StatsObject statsObject;
    private Integer primaryColor;

    public StatsSelectDialogPresenter(StatsEntity statsEntity, StatsObject statsObject, Integer primaryColor) {
        this.statsEntity = statsEntity;
        this.statsObject = statsObject;
        this.primaryColor = primaryColor;
    }

    private void notifyObjectsChanged() {
        if (isViewAttached()) {
            getView().notifyItemRangeChanged(0, statsEntity.getObjects().size());
        }
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public StatsEntity getStatsEntity() {
        return statsEntity;
    }

    public StatsObject getStatsObject() {
        return statsObject;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(StatsSelectDialogPresenter.this);
    }

    public void setCheckedItem(StatsObject statsObject) {
        this.statsObject = statsObject;
        notifyObjectsChanged();
    }
}
