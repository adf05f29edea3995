/*
 * Lists live matches and sends taps on them on to other screens. onViewCreated wires the reload
 * button, builds the list with LiveMatchesAdapter over the presenter's getLiveMatches() list, then
 * starts loadLiveMatches. The notify* methods are this view's half of the presenter contract. They
 * refresh rows, switch the LoadingView state, or open match detail, HlasenkaActivity,
 * OnlineActivity, a video link or a redirect URL.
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
import cz.valsaro.florbal.activity.schedule.HlasenkaActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.livematches.LiveMatchesAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.justplaying.LiveMatchesPresenter;
import cz.valsaro.florbal.presenter.justplaying.LiveMatchesPresenterFactory;
import cz.valsaro.florbal.presenter.justplaying.LiveMatchesView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.ScheduleResultItemDecoration;

public class LiveMatchesFragment extends BaseMvpFragment<LiveMatchesPresenter, LiveMatchesView>
        implements LiveMatchesView {

    /**
     * Both fields are set by LiveMatchesFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.recyclerLiveMatches)
    RecyclerView mRecyclerLiveMatches;
    @BindView(R.id.loadingLiveMatches)
    LoadingView mLoadingLiveMatches;

    private void setupReloadListener() {
        // The reload button repeats the same presenter load that onViewCreated starts.
        mLoadingLiveMatches.setOnReloadClickListener(() -> reloadLiveMatches());
    }

    private void setupRecyclerView() {
        mRecyclerLiveMatches.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by the draw_white_opacity10_separator drawable, passed as a resource
        // id.
        mRecyclerLiveMatches.addItemDecoration(
                new ScheduleResultItemDecoration(R.drawable.draw_white_opacity10_separator));

        // The adapter shares the presenter's list, so a refresh needs only a notify call. The
        // presenter is also its second constructor argument.
        BaseRecyclerAdapter adapter =
                new LiveMatchesAdapter(getPresenter().getLiveMatches(), getPresenter());

        // The cast pins the listener type to BaseMatchItem; the lambda forwards item and position,
        // and view is not used further.
        adapter.setOnItemClickListener(
                (BaseRecyclerAdapter.OnItemClickListener<BaseMatchItem>) (item, position, view) ->
                        onMatchItemClick(item, position, view));

        mRecyclerLiveMatches.setAdapter(adapter);
    }

    private void reloadLiveMatches(){
        getPresenter().loadLiveMatches();
    }

    private void onMatchItemClick(BaseMatchItem item, int position, View view) {
        // The click position goes to the presenter with the item, matching the index that
        // notifyItemChanged later takes.
        getPresenter().onItemClick(item, position);
    }

    public static LiveMatchesFragment newInstance() {
        Bundle args = new Bundle();

        LiveMatchesFragment fragment = new LiveMatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<LiveMatchesPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new LiveMatchesPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_live_matches;
    }

    @Override
    public void notifyDataSetChanged() {
        // Does nothing when no adapter has been set yet.
        if (mRecyclerLiveMatches.getAdapter() != null) {
            mRecyclerLiveMatches.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void notifyGoToMatchDetail(MatchItem item) {
        startActivity(MatchResultDetailActivity.createStartIntent(getBaseActivity(), item));
    }

    @Override
    public void notifyItemChanged(int position) {
        // position is an adapter index; only that row is rebound.
        if (mRecyclerLiveMatches.getAdapter() != null) {
            mRecyclerLiveMatches.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String textMessageError) {
        // State and text are always updated together; the text slot carries the error message.
        mLoadingLiveMatches.setState(state);
        mLoadingLiveMatches.setTextMessage(textMessageError);
    }

    @Override
    public void notifyOnHlasenkaClick(MatchItem item) {
        startActivity(HlasenkaActivity.createStartIntent(getBaseActivity(), item));
    }

    @Override
    public void notifyOnOnlineClick(MatchItem item) {
        // Only the match record id from item.getMatch() goes to OnlineActivity, not the whole
        // item.
        startActivity(OnlineActivity.createStartIntent(getBaseActivity(), item.getMatch().getMatchRecordId()));
    }

    @Override
    public void notifyWithVideo(String videoLink) {
        // Uses the fragment's own startWebItent, while redirectToUrl goes through the base
        // activity.
        startWebItent(videoLink);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupReloadListener();
        setupRecyclerView();
        // Loading starts only after the adapter exists, so results can be drawn as soon as the
        // list is notified.
        getPresenter().loadLiveMatches();
    }

    @Override
    public void redirectToUrl(String redirectUrl) {
        // Without a base activity the redirect is dropped.
        if (getBaseActivity() != null) {
            getBaseActivity().startWebIntent(redirectUrl);
        }
    }
}
