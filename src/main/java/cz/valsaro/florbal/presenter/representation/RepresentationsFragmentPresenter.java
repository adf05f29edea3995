/*
 * Supplies the menu of representations shown in a list and turns a tapped entry into a navigation
 * notice to the view. The items come from RepresentationDataManager on first use and are then held
 * by the presenter.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.manager.data.RepresentationDataManager;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class RepresentationsFragmentPresenter extends BasePresenter<RepresentationsFragmentView> {

    private List<RepreMenuButton> recyclerItems;

    /**
     * Package-private, which lets the injector in this package assign it directly. It stays null
     * until injection runs.
     */
    @Inject
    RepresentationDataManager mRepresentationDataManager;

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }


    /**********************
     **    Notifiers     **
     **********************/

    private void goToRepresentation(RepreMenuButton representation) {
        // A tap made while no view is attached produces no navigation.
        if (isViewAttached()) {
            getView().notifyGoToRepresentation(representation);
        }
    }


    /**********************
     **     Clicks       **
     **********************/

    public void onRepresentationClick(RepreMenuButton data) {
        goToRepresentation(data);
    }


    /**********************
     **     Getters      **
     **********************/

    public List<RepreMenuButton> getRecyclerItems() {
        // Fetched synchronously from the data manager and kept. While the held list counts as
        // empty, every call asks the data manager again.
        if (CollectionUtils.isEmpty(recyclerItems)) {
            recyclerItems = mRepresentationDataManager.getRepresentationMenuItems();
        }
        return recyclerItems;
    }
}
