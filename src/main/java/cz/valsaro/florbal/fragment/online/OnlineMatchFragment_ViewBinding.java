/*
 * Connects OnlineMatchFragment to its layout. The constructor fills the fragment's ten view fields
 * from required ids and attaches a click listener to the tickets button. unbind reverses both
 * steps. A lookup fails if a view is missing or has another type.
 */
package cz.valsaro.florbal.fragment.online;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class OnlineMatchFragment_ViewBinding implements Unbinder {
    private OnlineMatchFragment target;

    /**
     * Kept so unbind can still detach the click listener after it has cleared the fragment's own
     * button field.
     */
    private View ticketsView;

    @UiThread
    public OnlineMatchFragment_ViewBinding(OnlineMatchFragment target, View source) {
        this.target = target;

        target.mTextOnlineMatchReferees = Utils.findRequiredViewAsType(source, R.id.textOnlineMatchReferees, "field 'mTextOnlineMatchReferees'", TextView.class);
        target.mTextOnlineMatchArena = Utils.findRequiredViewAsType(source, R.id.textOnlineMatchArena, "field 'mTextOnlineMatchArena'", TextView.class);
        target.mTextOnlineMatchVisitors = Utils.findRequiredViewAsType(source, R.id.textOnlineMatchVisitors, "field 'mTextOnlineMatchVisitors'", TextView.class);
        target.mTextOnlineMatchShoots = Utils.findRequiredViewAsType(source, R.id.textOnlineMatchShoots, "field 'mTextOnlineMatchShoots'", TextView.class);
        target.mTextOnlineMatchStart = Utils.findRequiredViewAsType(source, R.id.textOnlineMatchStart, "field 'mTextOnlineMatchStart'", TextView.class);
        target.mTextOnlineMatchEnd = Utils.findRequiredViewAsType(source, R.id.textOnlineMatchEnd, "field 'mTextOnlineMatchEnd'", TextView.class);
        target.mTextOnlineMatchHomePlayer = Utils.findRequiredViewAsType(source, R.id.textOnlineMatchHomePlayer, "field 'mTextOnlineMatchHomePlayer'", TextView.class);
        target.mTextOnlineMatchAwayPlayer = Utils.findRequiredViewAsType(source, R.id.textOnlineMatchAwayPlayer, "field 'mTextOnlineMatchAwayPlayer'", TextView.class);
        target.mLoadingOnlineMatchDetail = Utils.findRequiredViewAsType(source, R.id.loadingOnlineMatchDetail, "field 'mLoadingOnlineMatchDetail'", LoadingView.class);
        // The button is looked up once and then cast separately, so the same view serves both as
        // the field and as the holder of the click listener.
        View view = Utils.findRequiredView(source, R.id.buttonTickets, "field 'mButtonTickets' and method 'onTicketClick'");
        target.mButtonTickets = Utils.castView(view, R.id.buttonTickets, "field 'mButtonTickets'", Button.class);
        ticketsView = view;
        // The debouncing listener ignores clicks that arrive in quick succession after one is
        // handled, so a double tap reaches onTicketClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTicketClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineMatchFragment target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextOnlineMatchReferees = null;
        target.mTextOnlineMatchArena = null;
        target.mTextOnlineMatchVisitors = null;
        target.mTextOnlineMatchShoots = null;
        target.mTextOnlineMatchStart = null;
        target.mTextOnlineMatchEnd = null;
        target.mTextOnlineMatchHomePlayer = null;
        target.mTextOnlineMatchAwayPlayer = null;
        target.mLoadingOnlineMatchDetail = null;
        target.mButtonTickets = null;

        // Removing the listener stops a later click from reaching a fragment whose view fields are
        // already null.
        ticketsView.setOnClickListener(null);
        ticketsView = null;
    }
}
