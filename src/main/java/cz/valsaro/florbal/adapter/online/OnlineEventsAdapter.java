/*
 * Shows the online events of a match in a RecyclerView, one row per OnlineEvent.
 * onCreateViewHolder wraps each row view in an EventViewHolder, whose @BindView fields point at
 * the row's icon, time and description views. bind then reads the item's OnlineEventResponse and
 * writes its HTML text and time into those views. It also reads the response's EventType, which
 * supplies the icon, text style and colour, so rows of different event kinds look different.
 */
package cz.valsaro.florbal.adapter.online;

import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.online.events.OnlineEvent;
import cz.valsaro.florbal.model.response.online.events.OnlineEventResponse;
import cz.valsaro.florbal.util.tag.TagHandler;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class OnlineEventsAdapter extends BaseRecyclerAdapter<OnlineEvent> {

    public OnlineEventsAdapter(List<OnlineEvent> items) {
        super(R.layout.item_online_event, items);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The one-argument getViewHolderView is used and viewType is ignored, so every row becomes
        // an EventViewHolder.
        return new EventViewHolder(getViewHolderView(parent));
    }

    class EventViewHolder extends BaseRecyclerViewHolder<OnlineEvent> {

        @BindView(R.id.imageOnlineEvent)
        ImageView mImageOnlineEvent;

        @BindView(R.id.textEventTime)
        FlorbalTextView mTextEventTime;

        @BindView(R.id.textEventDesc)
        TextView mTextEventDesc;

        public EventViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(OnlineEvent item) {
            super.bind(item);

            final OnlineEventResponse response = item.getResponse();

            // The typeface is reset before anything else because the style applied further down
            // starts from the current typeface; a recycled row would otherwise carry over the
            // previous event's style.
            mTextEventDesc.setTypeface(Typeface.DEFAULT);
            // The text is parsed as HTML with a custom TagHandler for extra tags, and
            // LinkMovementMethod makes the resulting links tappable.
            mTextEventDesc.setText(Html.fromHtml(response.getText(), null, new TagHandler()));
            mTextEventDesc.setMovementMethod(new LinkMovementMethod());
            mTextEventTime.setText(response.getTime());

            final OnlineEventResponse.EventType eventType = response.getEventType();

            // A null check is needed because getDrawableResource can return null.
            if (eventType.getDrawableResource() != null) {
                mImageOnlineEvent.setImageResource(eventType.getDrawableResource());
            } else {
                //if null, clear bitmap -> make image transparent
                mImageOnlineEvent.setImageBitmap(null);
            }

            // getTypeFace gives a style applied on top of the default typeface set above;
            // getColorRes is a color resource id resolved against the row's context.
            mTextEventDesc.setTypeface(mTextEventDesc.getTypeface(), eventType.getTypeFace());
            mTextEventDesc.setTextColor(ContextCompat.getColor(getContext(), eventType.getColorRes()));
        }

    }
}
