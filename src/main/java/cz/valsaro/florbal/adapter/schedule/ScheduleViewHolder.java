/*
 * Fills one schedule row from a MatchItem. bind() reads the wrapped MatchResponse and sets the
 * team names, the time and arena text, the change warning and the team logos. It also sets the
 * visibility of the report, tickets, play and TV views, and passes the online, video and
 * notification buttons to ViewUtils for setup. Each click handler forwards the row's binding
 * adapter position and bound item to the ScheduleClickListener given at construction. A color
 * stored through setPrimaryColor tints the tickets button on the next bind. The @BindView fields
 * are assigned by ScheduleViewHolder_ViewBinding.
 */
package cz.valsaro.florbal.adapter.schedule;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.response.match.MatchResponse;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.util.SpannableUtils;
import cz.valsaro.florbal.util.ViewUtils;

public class ScheduleViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<MatchItem> {

    @BindView(R.id.textScheduleTimeArena)
    TextView mTextScheduleTimeArena;

    @BindView(R.id.imageScheduleTv)
    ImageView mImageScheduleTv;

    @BindView(R.id.imageTeamHomeLogo)
    ImageView mImageTeamHomeLogo;

    @BindView(R.id.imageTeamAwayLogo)
    ImageView mImageTeamAwayLogo;

    @BindView(R.id.textScheduleHome)
    TextView mTextScheduleHome;

    @BindView(R.id.textScheduleAway)
    TextView mTextScheduleAway;

    @BindView(R.id.imageButtonHlasenka)
    ImageButton mImageButtonHlasenka;

    @BindView(R.id.buttonOnline)
    Button mButtonOnline;

    @BindView(R.id.imageButtonPlay)
    ImageButton mImageButtonPlay;

    @BindView(R.id.buttonTickets)
    Button mButtonTickets;

    @BindView(R.id.imageButtonNotification)
    ImageButton mImageButtonNotification;

    @BindView(R.id.textScheduleWarning)
    TextView mTextScheduleWarning;

    /**
     * Receives every click from this row. It is never null-checked here, so a null listener would
     * throw on the first click.
     */
    private final ScheduleClickListener clickListener;

    /**
     * Boxed so that null can mean "no tint": bind skips the tint call while this is null.
     */
    @ColorInt
    private Integer primaryColor;

    public ScheduleViewHolder(ScheduleClickListener clickListener, View itemView) {
        super(itemView);
        this.clickListener = clickListener;
    }

    /**
     * Formats the match datetime with the short date-time format. TextUtils.isEmpty treats both
     * null and "" as empty, so only a real arena name is combined with the time through
     * schedule_date_arena_format; otherwise the time string is shown alone.
     */
    private void bindTimeArena(MatchResponse match) {
        String timeString = DateUtils.formatDateToStringFormat(match.getMatchDatetime(), DateUtils.formatDateTimeShort);
        if (!TextUtils.isEmpty(match.getArenaName())) {
            mTextScheduleTimeArena.setText(getString(R.string.schedule_date_arena_format, timeString, match.getArenaName()));
        } else {
            mTextScheduleTimeArena.setText(timeString);
        }
    }

    private void bindReportButton(MatchItem data) {

        // Hidden with INVISIBLE, which still reserves the button's space, unlike the GONE used for
        // the tickets, play and warning views.
        if (data.getMatch().isReportApproved()) {
            mImageButtonHlasenka.setVisibility(View.VISIBLE);
        } else {
            mImageButtonHlasenka.setVisibility(View.INVISIBLE);
        }

    }

    private void bindTicketsButton(MatchItem data) {
        String ticketLink = data.getMatch().getTicketLink();
        // Tickets show only for a PLANNED match with a non-null, non-empty link, and then the play
        // button is removed; in every other case the reverse holds. Because bind calls this after
        // ViewUtils.initVideoButton, any visibility that call gives the play button is replaced
        // here.
        if (data.getMatch().getActualPeriod() == MatchResponse.ActualPeriod.PLANNED && ticketLink != null && !ticketLink.isEmpty()) {
            mButtonTickets.setVisibility(View.VISIBLE);
            mImageButtonPlay.setVisibility(View.GONE);
        } else {
            mButtonTickets.setVisibility(View.GONE);
            mImageButtonPlay.setVisibility(View.VISIBLE);
        }
    }

    private void bindWarning(MatchResponse match) {
        // Both branches set visibility explicitly, so a recycled holder never keeps a warning from
        // an earlier match.
        if (TextUtils.isEmpty(match.getChange())) {
            mTextScheduleWarning.setVisibility(View.GONE);
        } else {
            mTextScheduleWarning.setText(getString(R.string.schedule_change_format, match.getChange()));
            mTextScheduleWarning.setVisibility(View.VISIBLE);
        }
    }

    private void bindNotificationButton(MatchItem data) {
        // The icon follows the item's own isSubscribed flag, not a field of the MatchResponse.
        mImageButtonNotification.setImageResource(data.isSubscribed() ? R.drawable.ic_notifications_on : R.drawable.ic_notification_off);
    }

    @Override
    protected void bind(MatchItem data) {
        super.bind(data);
        mButtonOnline.setText(SpannableUtils.createOnlineSpannable());

        MatchResponse match = data.getMatch();
        mTextScheduleHome.setText(match.getHomeTeamName());
        mTextScheduleAway.setText(match.getAwayTeamName());

        bindTimeArena(match);
        bindWarning(match);
        bindNotificationButton(data);

        ViewUtils.initOnlineButton(mButtonOnline, match);
        ViewUtils.initVideoButton(mImageButtonPlay, match);
        ViewUtils.initNotificationButton(mImageButtonNotification, match);

        PicassoUtils.loadTeamLogo(match.getAwayLogoFilename(), mImageTeamAwayLogo);
        PicassoUtils.loadTeamLogo(match.getHomeLogoFilename(), mImageTeamHomeLogo);


        // The TV image is hidden on every bind, whatever the match data.
        mImageScheduleTv.setVisibility(View.GONE);

        bindReportButton(data);
        bindTicketsButton(data);
        // When no color is stored, the button keeps whatever tint it already has, which may be one
        // applied on an earlier bind of this holder.
        if (primaryColor != null) {

            ViewCompat.setBackgroundTintList(mButtonTickets, ColorStateList.valueOf(primaryColor));
        }

    }

    @OnClick(R.id.imageButtonHlasenka)
    public void onHlasenkaClick() {
        // getBindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
        // removed or updates are pending. The value is passed on unchanged, so the listener must
        // handle it.
        clickListener.onHlasenkaClick(getBindingAdapterPosition(), getData());
    }

    @OnClick(R.id.imageButtonNotification)
    public void onImagePushClick() {
        clickListener.onNotificationClick(getBindingAdapterPosition(), getData());
    }

    @OnClick(R.id.imageButtonPlay)
    public void onImageVideoClick() {
        clickListener.onVideoClick(getBindingAdapterPosition(), getData());
    }

    @OnClick(R.id.buttonOnline)
    public void onOnlineClick() {
        clickListener.onOnlineClick(getBindingAdapterPosition(), getData());
    }

    @OnClick(R.id.buttonTickets)
    public void onTicketsClick() {
        clickListener.onTicketClick(getBindingAdapterPosition(), getData());
    }

    /**
     * Only stored here. The tint reaches the tickets button when bind next runs, and passing null
     * stops further tinting.
     */
    public void setPrimaryColor(@ColorInt Integer primaryColor) {
        this.primaryColor = primaryColor;
    }
}
