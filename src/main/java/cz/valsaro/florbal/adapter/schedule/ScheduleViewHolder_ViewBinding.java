/*
 * Connects a ScheduleViewHolder to its row layout. The constructor looks up each required view by
 * id in source, casts it to the expected widget type and stores it in the holder's field. For the
 * five buttons it also installs a DebouncingOnClickListener that calls the matching holder click
 * method. Those five views are kept in private fields so that unbind can detach their listeners.
 * unbind clears the holder's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package cz.valsaro.florbal.adapter.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class ScheduleViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is how a repeated unbind is
     * detected.
     */
    private ScheduleViewHolder target;

    /**
     * Kept only so that unbind can remove the click listeners set on these views.
     */
    private View hlasenkaView;
    private View onlineView;
    private View playView;
    private View ticketsView;
    private View notificationView;

    /**
     * Utils.findRequiredViewAsType throws when a view id is absent or has another type, and the
     * quoted description names the field in that error.
     */
    @UiThread
    public ScheduleViewHolder_ViewBinding(ScheduleViewHolder target, View source) {
        this.target = target;

        target.mTextScheduleTimeArena = Utils.findRequiredViewAsType(source, R.id.textScheduleTimeArena, "field 'mTextScheduleTimeArena'", TextView.class);
        target.mImageScheduleTv = Utils.findRequiredViewAsType(source, R.id.imageScheduleTv, "field 'mImageScheduleTv'", ImageView.class);
        target.mImageTeamHomeLogo = Utils.findRequiredViewAsType(source, R.id.imageTeamHomeLogo, "field 'mImageTeamHomeLogo'", ImageView.class);
        target.mImageTeamAwayLogo = Utils.findRequiredViewAsType(source, R.id.imageTeamAwayLogo, "field 'mImageTeamAwayLogo'", ImageView.class);
        target.mTextScheduleHome = Utils.findRequiredViewAsType(source, R.id.textScheduleHome, "field 'mTextScheduleHome'", TextView.class);
        target.mTextScheduleAway = Utils.findRequiredViewAsType(source, R.id.textScheduleAway, "field 'mTextScheduleAway'", TextView.class);
        View view;
        // A separate find and cast are used because the same view feeds both a field and a click
        // method, which is why the description mentions both.
        view = Utils.findRequiredView(source, R.id.imageButtonHlasenka, "field 'mImageButtonHlasenka' and method 'onHlasenkaClick'");
        target.mImageButtonHlasenka = Utils.castView(view, R.id.imageButtonHlasenka, "field 'mImageButtonHlasenka'", ImageButton.class);
        hlasenkaView = view;
        // The debouncing listener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the constructor parameter, not this.target, so the listener keeps the
                // holder reachable until unbind removes the listener.
                target.onHlasenkaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonOnline, "field 'mButtonOnline' and method 'onOnlineClick'");
        target.mButtonOnline = Utils.castView(view, R.id.buttonOnline, "field 'mButtonOnline'", Button.class);
        onlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOnlineClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageButtonPlay, "field 'mImageButtonPlay' and method 'onImageVideoClick'");
        target.mImageButtonPlay = Utils.castView(view, R.id.imageButtonPlay, "field 'mImageButtonPlay'", ImageButton.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onImageVideoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonTickets, "field 'mButtonTickets' and method 'onTicketsClick'");
        target.mButtonTickets = Utils.castView(view, R.id.buttonTickets, "field 'mButtonTickets'", Button.class);
        ticketsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTicketsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageButtonNotification, "field 'mImageButtonNotification' and method 'onImagePushClick'");
        target.mImageButtonNotification = Utils.castView(view, R.id.imageButtonNotification, "field 'mImageButtonNotification'", ImageButton.class);
        notificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onImagePushClick();
            }
        });
        target.mTextScheduleWarning = Utils.findRequiredViewAsType(source, R.id.textScheduleWarning, "field 'mTextScheduleWarning'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled, so the holder's fields can still be
        // cleared below.
        ScheduleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextScheduleTimeArena = null;
        target.mImageScheduleTv = null;
        target.mImageTeamHomeLogo = null;
        target.mImageTeamAwayLogo = null;
        target.mTextScheduleHome = null;
        target.mTextScheduleAway = null;
        target.mImageButtonHlasenka = null;
        target.mButtonOnline = null;
        target.mImageButtonPlay = null;
        target.mButtonTickets = null;
        target.mImageButtonNotification = null;
        target.mTextScheduleWarning = null;

        // Removing the listeners drops the anonymous classes that hold the holder reference
        // captured in the constructor.
        hlasenkaView.setOnClickListener(null);
        hlasenkaView = null;
        onlineView.setOnClickListener(null);
        onlineView = null;
        playView.setOnClickListener(null);
        playView = null;
        ticketsView.setOnClickListener(null);
        ticketsView = null;
        notificationView.setOnClickListener(null);
        notificationView = null;
    }
}
