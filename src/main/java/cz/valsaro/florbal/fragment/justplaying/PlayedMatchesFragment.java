/*
 * Lists matches that have already been played and sends taps to match detail, OnlineActivity or a
 * video link. onViewCreated wires the reload button, builds the list with ResultsAdapter over the
 * presenter's getMatchItems() list, then starts downloadPlayedMatches. Updates come back through
 * notifyDataSetChanged and notifyLoadingState. Unlike the live list, there is no per-row refresh
 * and no redirect callback.
 */
package cz.valsaro.florbal.fragment.justplaying;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.results.MatchResultDetailActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.results.ResultsAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.justplaying.PlayedMatchesPresenter;
import cz.valsaro.florbal.presenter.justplaying.PlayedMatchesPresenterFactory;
import cz.valsaro.florbal.presenter.justplaying.PlayedMatchesView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.ScheduleResultItemDecoration;

public class PlayedMatchesFragment extends BaseMvpFragment<PlayedMatchesPresenter, PlayedMatchesView>
        implements PlayedMatchesView {

    /**
     * Both fields are set by PlayedMatchesFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.recyclerPlayedMatches)
    RecyclerView mRecyclerPlayedMatches;
    @BindView(R.id.loadingPlayedMatches)
    LoadingView mLoadingPlayedMatches;

    private void setupReloadListener(){
        // The reload button calls the same download that onViewCreated starts.
        mLoadingPlayedMatches.setOnReloadClickListener(() -> reloadPlayedMatches());
    }

    private void setupRecyclerView(){
        mRecyclerPlayedMatches.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerPlayedMatches.addItemDecoration(new ScheduleResultItemDecoration(R.drawable.draw_white_opacity10_separator));

        // The adapter shares the presenter's list, and the presenter is also its second
        // constructor argument.
        BaseRecyclerAdapter adapter =
                new ResultsAdapter(getPresenter().getMatchItems(), getPresenter());

        // The cast pins the listener type to BaseMatchItem; the lambda passes item and position
        // on, and view goes unused.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseMatchItem>) (item, position, view) -> onResultItemClick(item, position, view));

        mRecyclerPlayedMatches.setAdapter(adapter);
    }

    private void reloadPlayedMatches(){
        getPresenter().downloadPlayedMatches();
    }

    private void onResultItemClick(BaseMatchItem item, int position, View view) {
        // The presenter gets the item and its adapter position and decides what to open.
        getPresenter().onResultItemClick(item, position);
    }

    public static PlayedMatchesFragment newInstance() {
        Bundle args = new Bundle();

        PlayedMatchesFragment fragment = new PlayedMatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<PlayedMatchesPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new PlayedMatchesPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_played_matches;
    }

    @Override
    public void notifyDataSetChanged() {
        // Does nothing when no adapter has been set yet; the whole list is rebound otherwise.
        if (mRecyclerPlayedMatches.getAdapter() != null) {
            mRecyclerPlayedMatches.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void notifyGoToMatchDetail(MatchItem item) {
        startActivity(MatchResultDetailActivity.createStartIntent(getBaseActivity(), item));
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String errorMessage) {
        // State and message are always set together, whatever the state.
        mLoadingPlayedMatches.setState(state);
        mLoadingPlayedMatches.setTextMessage(errorMessage);
    }

    @Override
    public void notifyOnOnlineClick(MatchItem item) {
        // Only the match record id from item.getMatch() is passed to OnlineActivity.
        startActivity(OnlineActivity.createStartIntent(getBaseActivity(), item.getMatch().getMatchRecordId()));
    }

    @Override
    public void notifyWithVideo(String videoLink) {
        // The video link opens through the fragment's startWebItent.
        startWebItent(videoLink);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupReloadListener();
        setupRecyclerView();
        // The download is started after the adapter is in place, so the first results can be shown
        // on notify.
        getPresenter().downloadPlayedMatches();
    }
}
