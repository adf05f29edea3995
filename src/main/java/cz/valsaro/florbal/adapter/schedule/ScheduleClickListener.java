package cz.valsaro.florbal.adapter.schedule;

import cz.valsaro.florbal.adapter.results.ResultsClickListener;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;

/**
 * Adds schedule actions to the results callbacks; each action receives the row position and its item.
 */
public interface ScheduleClickListener extends ResultsClickListener {

    void onNotificationClick(int position, MatchItem match);

    void onHlasenkaClick(int position, MatchItem match);

    void onTicketClick(int position, MatchItem match);
}
