/*
 * Shows a paged list of match results in a RecyclerView and forwards user actions to the
 * presenter, which owns the item list and calls back through the notify methods. On view creation
 * the recycler, adapter, optional decoration and endless-scroll listener are set up first, and
 * only then is the first download started, so insert and remove notifications find an adapter
 * attached. The presenter serves as data source, click listener and scroll callback, so it must
 * implement ResultsClickListener and VerticalEndlessInterface or the casts fail during setup.
 * Loading state and full reloads go through the LoadingView, while failures on later pages show a
 * snackbar.
 */
package cz.valsaro.florbal.fragment.results;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.results.MatchResultDetailActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.results.ResultsAdapter;
import cz.valsaro.florbal.adapter.results.ResultsClickListener;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.results.BaseResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BaseResultsFragmentView;
import cz.valsaro.florbal.presenter.results.ResultsLeagueFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.ScheduleResultItemDecoration;
import cz.valsaro.florbal.view.recycler.VerticalEndlessInterface;
import cz.valsaro.florbal.view.recycler.VerticalEndlessScrollListener;

/**
 * Base class for results fragment.
 */
public abstract class BaseResultsFragment<P extends BaseResultsFragmentPresenter<V>, V extends BaseResultsFragmentView>
		extends BaseMvpFragment<P, V>
		implements ResultsLeagueFragmentView
{

	@BindView(R.id.recyclerResults) RecyclerView mRecyclerResults;
	@BindView(R.id.loadingResults) LoadingView mLoadingResults;

	/**
	 * Created in setupRecyclerView and handed to both the recycler and the endless scroll
	 * listener, so both work on the same instance.
	 */
	private LinearLayoutManager layoutManager;

	/**
	 * Subclasses may return null to leave the list without a separator decoration, which
	 * setupRecyclerView then skips.
	 */
	@Nullable
	protected ScheduleResultItemDecoration getItemDecoration()
	{
		return new ScheduleResultItemDecoration(R.drawable.draw_white_opacity10_separator);
	}

	@Override
	protected Integer getLayoutResId()
	{
		return R.layout.fragment_results;
	}

	@NonNull
	protected ResultsAdapter getResultsAdapter()
	{
		// The adapter reads the presenter's item list directly, so the presenter changes that list
		// and reports positions through the notify methods below; the cast requires the presenter
		// to implement ResultsClickListener.
		return new ResultsAdapter(getPresenter().getResultItems(), (ResultsClickListener) getPresenter());
	}

	@Override
	public void notifyGoToMatchDetail(MatchItem matchItem)
	{
		Intent intent = MatchResultDetailActivity.createStartIntent(getBaseActivity(), matchItem);
		startActivity(intent);
	}

	@Override
	public void notifyItemInserted(int position)
	{
		// The adapter is null until setupRecyclerView has run, and a notification arriving before
		// that is dropped.
		if (mRecyclerResults.getAdapter() != null)
			mRecyclerResults.getAdapter().notifyItemInserted(position);
	}

	@Override
	public void notifyItemRangeInserted(int positionStart, int itemCount)
	{
		if (mRecyclerResults.getAdapter() != null)
			mRecyclerResults.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
	}

	@Override
	public void notifyItemRemoved(int position)
	{
		if (mRecyclerResults.getAdapter() != null)
			mRecyclerResults.getAdapter().notifyItemRemoved(position);
	}

	@Override
	public void notifyLoadingState(LoadingView.State state, @Nullable String errorMessage)
	{
		mLoadingResults.setState(state);
		mLoadingResults.setTextMessage(errorMessage);
	}

	@Override
	public void notifyOnOnlineClick(MatchItem matchItem)
	{
		Intent intent = OnlineActivity.createStartIntent(getBaseActivity(), matchItem.getMatch().getMatchRecordId());
		startActivity(intent);
	}

	@Override
	public void notifyWithSnackError(String errorMessage)
	{
		// The retry action loads the next page rather than repeating the first download, so this
		// path is for failures while paging; the LoadingView serves only as the anchor view.
		Snackbar.make(mLoadingResults, errorMessage, Snackbar.LENGTH_LONG)
				.setAction(R.string.try_again, this::onDownloadNextClick)
				.show();
	}

	@Override
	public void notifyWithVideo(String url)
	{
		startWebItent(url);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		setupRecyclerView();
		// Runs after setup so the first results land in an adapter that is already attached.
		getPresenter().downloadResults();
	}

	private void setupRecyclerView()
	{
		// The loading view's reload button repeats the initial downloadResults call, not the paged
		// one.
		mLoadingResults.setOnReloadClickListener(this::reloadResults);

		layoutManager = new LinearLayoutManager(getContext());
		mRecyclerResults.setLayoutManager(layoutManager);
		BaseRecyclerAdapter adapter = getResultsAdapter();
		adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseMatchItem>) (item, position, view) -> onResultItemClick(item, position, view));
		mRecyclerResults.setAdapter(adapter);

		if (getItemDecoration() != null)
		{
			mRecyclerResults.addItemDecoration(getItemDecoration());
		}

		//add endless scroll
		mRecyclerResults.addOnScrollListener(new VerticalEndlessScrollListener(layoutManager, (VerticalEndlessInterface) getPresenter()));
	}

	private void reloadResults()
	{
		getPresenter().downloadResults();
	}

	private void onResultItemClick(BaseMatchItem item, int position, View view)
	{
		// Only the item and its position reach the presenter; the clicked view is not used.
		getPresenter().onResultItemClick(item, position);
	}

	private void onDownloadNextClick(View view)
	{
		// The View parameter exists only to match the snackbar action's listener signature.
		getPresenter().downloadNextResults();
	}
}
