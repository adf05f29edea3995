/*
 * Holds one online event response unchanged so a list can keep it as a row; it has no view type.
 */
package cz.valsaro.florbal.model.recycler.online.events;

import cz.valsaro.florbal.model.response.online.events.OnlineEventResponse;

public class OnlineEvent {

    private final OnlineEventResponse mResponse;

    public OnlineEvent(OnlineEventResponse response) {
        mResponse = response;
    }

    public OnlineEventResponse getResponse() {
        return mResponse;
    }
}
