package cz.valsaro.florbal.model.response.online.events;

import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.R;

/**
 * One event of a live match ("events" array element): id (grows with each new event), match
 * time, HTML text and event type.
 */
public class OnlineEventResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("time")
    private String time;

    @SerializedName("text")
    private String text;

    /**
     * Null when the key is missing or holds a name Gson does not know.
     */
    @SerializedName("type")
    private EventType type;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    /**
     * Never null: a missing or unknown type reads as OTHER.
     */
    public EventType getEventType() {
        return type != null ? type : EventType.OTHER;
    }

    /**
     * Event kinds as the API names them, each with the row's icon, text style and text colour.
     */
    public enum EventType {
        GOAL(R.drawable.ic_event_goal, Typeface.BOLD, R.color.event_goal),
        PENALTY(R.drawable.ic_event_penalty, Typeface.NORMAL, R.color.event_penalty),
        TIME(R.drawable.ic_event_time, Typeface.BOLD, R.color.event_time),
        TIME_END(R.drawable.ic_event_time_end, Typeface.BOLD, R.color.event_time),
        OTHER(null, Typeface.NORMAL, R.color.event_other);

        @DrawableRes
        private final Integer mDrawableResource;
        private final int mTypeFace;
        @ColorRes
        private final int mColorRes;

        EventType(@DrawableRes Integer drawableResource, int typeFace, @ColorRes int colorRes) {
            mDrawableResource = drawableResource;
            mTypeFace = typeFace;
            mColorRes = colorRes;
        }

        /**
         * Icon of the event, or null for no icon.
         */
        @Nullable
        @DrawableRes
        public Integer getDrawableResource() {
            return mDrawableResource;
        }

        /**
         * Typeface style (Typeface.NORMAL or BOLD) of the event text.
         */
        public int getTypeFace() {
            return mTypeFace;
        }

        @ColorRes
        public int getColorRes() {
            return mColorRes;
        }
    }
}
