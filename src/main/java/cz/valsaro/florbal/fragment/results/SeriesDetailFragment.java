/*
 * Lists the matches of one series. The series item is carried in the arguments, given to the
 * presenter factory and saved back from the presenter. After the view is created, the list gets an
 * adapter over the presenter's match items and the download starts. The presenter reports back
 * through the notify methods, which update the list or the loading view, or open the match detail,
 * live or web screen. Item clicks and the reload control go straight to the presenter.
 */
package cz.valsaro.florbal.fragment.results;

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
import cz.valsaro.florbal.adapter.results.MatchWithDateAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.SeriesDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.results.SeriesDetailFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.results.SeriesDetailFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;

public class SeriesDetailFragment extends BaseMvpFragment<SeriesDetailFragmentPresenter, SeriesDetailFragmentView> implements SeriesDetailFragmentView {

    @BindView(R.id.recyclerSeriesDetail)
    RecyclerView mRecyclerSeriesDetail;

    @BindView(R.id.loadingSeriesDetail)
    LoadingView mLoadingSeriesDetail;

    /**
     * Must run before the first download, so the adapter already exists when inserted items are
     * reported.
     */
    private void setupRecycler(){
        // Reload repeats the same presenter download that onViewCreated starts.
        mLoadingSeriesDetail.setOnReloadClickListener(() -> reloadSeriesDetail());
        mRecyclerSeriesDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        MatchWithDateAdapter adapter = new MatchWithDateAdapter(getPresenter().getMatchItems(), getPresenter());
        // The cast fixes the generic listener type for the lambda; the view argument is passed
        // along but ignored by onMatchItemClick.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseMatchItem>) (item, position, view) -> onMatchItemClick(item, position, view));
        mRecyclerSeriesDetail.setAdapter(adapter);
    }

    private void reloadSeriesDetail() {
        getPresenter().downloadSeriesDetail();
    }

    private void onMatchItemClick(BaseMatchItem baseMatchItem, int position, View view) {
        getPresenter().onResultsItemClicked(baseMatchItem, position);
    }

    public static SeriesDetailFragment newInstance(SeriesItem seriesItem) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_SERIES_ITEM", seriesItem);
        SeriesDetailFragment fragment = new SeriesDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<SeriesDetailFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        SeriesItem series =
                bundle != null &&
                bundle.containsKey("ARG_SERIES_ITEM") ?
                bundle.getParcelable("ARG_SERIES_ITEM") : null;
        return new SeriesDetailFragmentPresenterFactory(series);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_series_detail;
    }

    /**
     * The two numbers are passed on as start position and item count, in that order. For example,
     * 10 and 5 report five items inserted from position 10. With no adapter set, the call is
     * dropped.
     */
    @Override
    public void notifyItemRangeInserted(int visibleItemCount, int totalItemCount) {
        if(mRecyclerSeriesDetail.getAdapter() != null) {
            mRecyclerSeriesDetail.getAdapter().notifyItemRangeInserted(visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String message) {
        // The state is set before the message text, and both come from the same presenter call.
        mLoadingSeriesDetail.setState(state);
        mLoadingSeriesDetail.setTextMessage(message);
    }

    @Override
    public void notifyOnMatchClicked(MatchItem match, int position) {
        // Unlike the league results screen, no division id is passed here, only the match item.
        startActivity(MatchResultDetailActivity.createStartIntent(getBaseActivity(), match));
    }

    @Override
    public void notifyOnOnlineClicked(int position, MatchItem match) {
        startActivity(OnlineActivity.createStartIntent(getBaseActivity(),
                match.getMatch().getMatchRecordId()));

    }

    @Override
    public void notifyWithVideo(String videoUrl) {
        startWebItent(videoUrl);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the presenter's series under the same key that getFactoryPresenter reads.
        outState.putParcelable("ARG_SERIES_ITEM", getPresenter().getSeries());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first, then the list is set up, then the download starts. Swapping the last
        // two could let results arrive with no adapter, and notifyItemRangeInserted would drop
        // them.
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        getPresenter().downloadSeriesDetail();
    }
}
