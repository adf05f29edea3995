/*
 * Fills text views with the details of one match from an OnlineAbout and shows a tickets button,
 * while an OnlineMatchFragmentPresenter does the loading. Details are downloaded when the view is
 * created and again when the loading view's reload button is pressed. When a host signals
 * needRefresh, the fragment calls refreshMatchDetails instead. The presenter sends loading states
 * and the OnlineAbout data back through the view methods. A ticket click goes to the presenter,
 * which can return a link to redirectToUrl so the host activity opens it.
 */
package cz.valsaro.florbal.fragment.online;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.response.online.header.OnlineAbout;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineMatchFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineMatchFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineMatchFragmentView;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

/**
 * Implements OnlineRefreshConsumer so a host can trigger a refresh without knowing this fragment's
 * type.
 */
public class OnlineMatchFragment extends BaseMvpFragment<OnlineMatchFragmentPresenter, OnlineMatchFragmentView> implements OnlineMatchFragmentView, OnlineRefreshConsumer {

    private static final String ARG_MATCH_RECORD_ID = "ARG_MATCH_RECORD_ID";

    @BindView(R.id.textOnlineMatchReferees)
    TextView mTextOnlineMatchReferees;
    @BindView(R.id.textOnlineMatchArena)
    TextView mTextOnlineMatchArena;
    @BindView(R.id.textOnlineMatchVisitors)
    TextView mTextOnlineMatchVisitors;
    @BindView(R.id.textOnlineMatchShoots)
    TextView mTextOnlineMatchShoots;
    @BindView(R.id.textOnlineMatchStart)
    TextView mTextOnlineMatchStart;
    @BindView(R.id.textOnlineMatchEnd)
    TextView mTextOnlineMatchEnd;
    @BindView(R.id.textOnlineMatchHomePlayer)
    TextView mTextOnlineMatchHomePlayer;
    @BindView(R.id.textOnlineMatchAwayPlayer)
    TextView mTextOnlineMatchAwayPlayer;
    @BindView(R.id.loadingOnlineMatchDetail)
    LoadingView mLoadingOnlineMatchDetail;
    @BindView(R.id.buttonTickets)
    Button mButtonTickets;

    private void setupReload() {
        mLoadingOnlineMatchDetail.setOnReloadClickListener(this::reloadDetails);
    }

    private void reloadDetails() {
        getPresenter().downloadMatchDetails();
    }

    /**
     * putInt unboxes matchId, so a null id throws NullPointerException.
     */
    public static OnlineMatchFragment newInstance(Integer matchId) {

        Bundle args = new Bundle();
        args.putInt(ARG_MATCH_RECORD_ID, matchId);

        final OnlineMatchFragment f = new OnlineMatchFragment();
        f.setArguments(args);
        return f;
    }

    @NonNull
    @Override
    protected PresenterFactory<OnlineMatchFragmentPresenter> getFactoryPresenter(@Nullable Bundle arguments) {
        // Null reaches the factory when there is no bundle or no stored id.
        Integer matchId = null;

        if (arguments != null) {
            if (arguments.containsKey(ARG_MATCH_RECORD_ID)) {
                matchId = arguments.getInt(ARG_MATCH_RECORD_ID);
            }
        }

        return new OnlineMatchFragmentPresenterFactory(matchId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_online_match;
    }

    /**
     * Calls refreshMatchDetails, while the first load and the reload button call
     * downloadMatchDetails.
     */
    @Override
    public void needRefresh() {
        getPresenter().refreshMatchDetails();
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String message) {
        mLoadingOnlineMatchDetail.setState(state);
        mLoadingOnlineMatchDetail.setTextMessage(message);
    }

    /**
     * Texts are set straight from the model. Start and end times are formatted with
     * DateUtils.formatTime only when present, so a null time leaves the view's earlier text in
     * place. The tickets button is only ever made visible here and never hidden, so once a
     * non-empty link has arrived it stays visible for the life of this view.
     */
    @Override
    public void notifyWithMatchInfo(OnlineAbout about) {
        mTextOnlineMatchReferees.setText(about.getReferee());
        mTextOnlineMatchAwayPlayer.setText(about.getBestPlayerGuest());
        mTextOnlineMatchHomePlayer.setText(about.getBestPlayerHome());

        mTextOnlineMatchShoots.setText(about.getShootsTotal());
        mTextOnlineMatchArena.setText(about.getStadion());
        mTextOnlineMatchVisitors.setText(about.getCapacity());

        if (about.getMatchStart() != null) {
            final String dateString = DateUtils.formatDateToStringFormat(about.getMatchStart(), DateUtils.formatTime);
            mTextOnlineMatchStart.setText(dateString);
        }

        if (about.getMatchEnd() != null) {
            final String dateString = DateUtils.formatDateToStringFormat(about.getMatchEnd(), DateUtils.formatTime);
            mTextOnlineMatchEnd.setText(dateString);
        }

        String ticketsLink = about.getTicketLink();
        if (ticketsLink != null && !ticketsLink.isEmpty()) {
            mButtonTickets.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the presenter's match id under the key that getFactoryPresenter reads.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_MATCH_RECORD_ID, getPresenter().getMatchRecordId());
    }

    /**
     * Bound to the tickets button through a debounced listener, and the presenter decides what
     * follows.
     */
    @OnClick(R.id.buttonTickets)
    public void onTicketClick() {
        getPresenter().onTicketClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupReload();
        getPresenter().downloadMatchDetails();
    }

    /**
     * Skipped when the fragment has no base activity, and the click then has no effect.
     */
    @Override
    public void redirectToUrl(String ticketLink) {
        if (getBaseActivity() != null) {
            getBaseActivity().startWebIntent(ticketLink);
        }
    }
}
