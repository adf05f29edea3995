/*
 * Wires the match detail fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in a field of the fragment. It also hooks four clickable
 * views to fragment methods through debouncing listeners. It keeps the fragment and those four
 * clicked views so that unbind can later null the fields and detach the listeners. The constructor
 * runs on the UI thread once the layout exists, and unbind may run only once, because a second
 * call throws.
 */
package cz.valsaro.florbal.fragment.results;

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
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.custom.ScoreTextView;

public class MatchResultDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private MatchResultDetailFragment fragment;
    /**
     * Kept only so unbind can remove the listener from this view; the fragment's cast copy of the
     * same button is nulled before the listener is removed, so it cannot be used for that.
     */
    private View onlineButtonView;
    private View playButtonView;
    private View homeTeamView;
    private View awayTeamView;

    @UiThread
    public MatchResultDetailFragment_ViewBinding(final MatchResultDetailFragment fragment, View view) {
        this.fragment = fragment;
        fragment.mTextMatchDateDesc = Utils.findRequiredViewAsType(view, R.id.textMatchDateDesc, "field 'mTextMatchDateDesc'", TextView.class);
        fragment.mImageHomeLogo = Utils.findRequiredViewAsType(view, R.id.imageHomeLogo, "field 'mImageHomeLogo'", ImageView.class);
        fragment.mTextHomeTeamName = Utils.findRequiredViewAsType(view, R.id.textHomeTeamName, "field 'mTextHomeTeamName'", FlorbalTextView.class);
        fragment.mTextScore = Utils.findRequiredViewAsType(view, R.id.textScore, "field 'mTextScore'", ScoreTextView.class);
        fragment.mTextScoreSub = Utils.findRequiredViewAsType(view, R.id.textScoreSub, "field 'mTextScoreSub'", TextView.class);
        fragment.mImageAwayLogo = Utils.findRequiredViewAsType(view, R.id.imageAwayLogo, "field 'mImageAwayLogo'", ImageView.class);
        fragment.mTextAwayTeamName = Utils.findRequiredViewAsType(view, R.id.textAwayTeamName, "field 'mTextAwayTeamName'", FlorbalTextView.class);
        // The online button is looked up once and used twice, as the fragment's Button field and
        // as a click target, so the description names both the field and the handler.
        View onlineView = Utils.findRequiredView(view, R.id.buttonOnline, "field 'mButtonOnline' and method 'onOnlineClick'");
        fragment.mButtonOnline = Utils.castView(onlineView, R.id.buttonOnline, "field 'mButtonOnline'", Button.class);
        onlineButtonView = onlineView;
        // The debouncing listener ignores repeated clicks that arrive before it is re-enabled on
        // the main thread, so a quick double tap calls onOnlineClick once.
        onlineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onOnlineClick();
            }
        });
        View playView = Utils.findRequiredView(view, R.id.imageButtonPlay, "field 'mImageButtonPlay' and method 'onImageButtonPlay'");
        fragment.mImageButtonPlay = Utils.castView(playView, R.id.imageButtonPlay, "field 'mImageButtonPlay'", ImageButton.class);
        playButtonView = playView;
        playView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onImageButtonPlay();
            }
        });
        fragment.mTextScorePart1 = Utils.findRequiredViewAsType(view, R.id.textScorePart1, "field 'mTextScorePart1'", ScoreTextView.class);
        fragment.mTextScorePart2 = Utils.findRequiredViewAsType(view, R.id.textScorePart2, "field 'mTextScorePart2'", ScoreTextView.class);
        fragment.mTextScorePart3 = Utils.findRequiredViewAsType(view, R.id.textScorePart3, "field 'mTextScorePart3'", ScoreTextView.class);
        fragment.mTextScoreOverTime = Utils.findRequiredViewAsType(view, R.id.textScoreOverTime, "field 'mTextScoreOverTime'", ScoreTextView.class);
        fragment.mTextHomeTeamHeader = Utils.findRequiredViewAsType(view, R.id.textHomeTeamHeader, "field 'mTextHomeTeamHeader'", FlorbalTextView.class);
        fragment.mTextHomeTeamGoalsAssists = Utils.findRequiredViewAsType(view, R.id.textHomeTeamGoalsAssists, "field 'mTextHomeTeamGoalsAssists'", TextView.class);
        fragment.mTextAwayTeamHeader = Utils.findRequiredViewAsType(view, R.id.textAwayTeamHeader, "field 'mTextAwayTeamHeader'", FlorbalTextView.class);
        fragment.mTextAwayTeamGoalsAssists = Utils.findRequiredViewAsType(view, R.id.textAwayTeamGoalsAssists, "field 'mTextAwayTeamGoalsAssists'", TextView.class);
        fragment.mLoadingMatchDetail = Utils.findRequiredViewAsType(view, R.id.loadingMatchDetail, "field 'mLoadingMatchDetail'", LoadingView.class);
        // The team rows get no field on the fragment, only a click handler, so this binding is the
        // only place that holds them.
        homeTeamView = Utils.findRequiredView(view, R.id.linearHomeTeam, "method 'onHomeTeamClick'");
        homeTeamView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHomeTeamClick();
            }
        });
        awayTeamView = Utils.findRequiredView(view, R.id.linearAwayTeam, "method 'onAwayTeamClick'");
        awayTeamView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onAwayTeamClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before anything else is cleared, so the null
        // check rejects any repeated call.
        MatchResultDetailFragment fragment = this.fragment;
        if (fragment != null) {
            this.fragment = null;
            fragment.mTextMatchDateDesc = null;
            fragment.mImageHomeLogo = null;
            fragment.mTextHomeTeamName = null;
            fragment.mTextScore = null;
            fragment.mTextScoreSub = null;
            fragment.mImageAwayLogo = null;
            fragment.mTextAwayTeamName = null;
            fragment.mButtonOnline = null;
            fragment.mImageButtonPlay = null;
            fragment.mTextScorePart1 = null;
            fragment.mTextScorePart2 = null;
            fragment.mTextScorePart3 = null;
            fragment.mTextScoreOverTime = null;
            fragment.mTextHomeTeamHeader = null;
            fragment.mTextHomeTeamGoalsAssists = null;
            fragment.mTextAwayTeamHeader = null;
            fragment.mTextAwayTeamGoalsAssists = null;
            fragment.mLoadingMatchDetail = null;
            // Removing each listener stops the view from holding an anonymous listener that
            // captures the fragment.
            onlineButtonView.setOnClickListener(null);
            onlineButtonView = null;
            playButtonView.setOnClickListener(null);
            playButtonView = null;
            homeTeamView.setOnClickListener(null);
            homeTeamView = null;
            awayTeamView.setOnClickListener(null);
            awayTeamView = null;
            return;
        }
        // Reached only when fragment was already null, which means unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
