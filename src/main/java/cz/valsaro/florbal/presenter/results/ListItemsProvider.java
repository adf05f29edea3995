/*
 * Contract for anything that can report which round items are currently selected.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.RoundItemObject;

import java.util.ArrayList;

public interface ListItemsProvider {
    ArrayList<RoundItemObject> getSelectedRoundItems();
}
