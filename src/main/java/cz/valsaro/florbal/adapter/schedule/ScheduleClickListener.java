package cz.valsaro.florbal.adapter.schedule;

import cz.valsaro.florbal.adapter.results.ResultsClickListener;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;

/**
 * Adds schedule actions to the results callbacks; each action receives the match id and its item.
 */
public interface ScheduleClickListener extends ResultsClickListener {

    void onNotificationClick(int matchId, MatchItem match);

    void onHlasenkaClick(int matchId, MatchItem match);

    void onTicketClick(int matchId, MatchItem match);
}
