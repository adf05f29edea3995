/*
 * Callbacks that a results row fires, with its adapter position and match, when the video or
 * online control is tapped.
 */
package cz.valsaro.florbal.adapter.results;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;

public interface ResultsClickListener {
    void onVideoClick(int position, MatchItem item);
    void onOnlineClick(int position, MatchItem item);
}
