/*
 * Gson wrapper for a live match event feed, exposing the "events" array as OnlineEventResponse
 * items in JSON order.
 */
package cz.valsaro.florbal.model.response.online.events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineEventsResponse {

    @SerializedName("events")
    private List<OnlineEventResponse> events;

    public List<OnlineEventResponse> getEvents() {
        return events;
    }
}
