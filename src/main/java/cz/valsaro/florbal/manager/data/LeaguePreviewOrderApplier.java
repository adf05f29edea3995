/*
 * Map step bound to one league preview: for each emitted order list it calls
 * LeagueDataManager.applyLeagueOrder with that preview and the list, then emits the same preview
 * object.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class LeaguePreviewOrderApplier implements Function<ArrayList<String>, LeaguePreview> {

    /**
     * Set once per instance, so a new applier is needed for each preview.
     */
    public final LeaguePreview preview;

    public LeaguePreviewOrderApplier(final LeaguePreview preview) {
        this.preview = preview;
    }

    public LeaguePreview apply(final ArrayList<String> order) throws Exception {
        LeagueDataManager.applyLeagueOrder(preview, order);
        return preview;
    }
}
