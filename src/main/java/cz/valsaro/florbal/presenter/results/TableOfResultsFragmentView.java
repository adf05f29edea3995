/*
 * Callbacks that a table-of-results screen offers its presenter: insert and change ranges given as
 * a start and a count, a loading state with a message, the id of a clicked team, the filter items
 * to show in a dialog, and a request to rebuild the options menu.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

import java.util.ArrayList;

public interface TableOfResultsFragmentView extends BaseView {
    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyLoadingState(LoadingView.State state, String message);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyOnTeamClick(int teamId);

    void notifyWithFilterDialog(ArrayList<TableItemObject> filterItems);

    void notifyInvalidateOptionsMenu();
}
