/*
 * Shows a league table in a RecyclerView, opens team detail on a row click, and offers an optional
 * filter dialog from the options menu. The presenter owns the table rows and the filter state;
 * this fragment renders them and forwards events. Filtering runs in a loop: the menu item calls
 * the presenter, the presenter asks for the dialog through notifyWithFilterDialog, the dialog
 * calls back into onActivityResult with its REQUEST_CODE, and the chosen items return to the
 * presenter through changeSelectedTableItems. The primary color given to changePrimaryColor is
 * kept by the presenter and passed to each new dialog.
 */
package cz.valsaro.florbal.fragment.results;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.results.TableResultsAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.fragment.ColorChangeConsumer;
import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;
import cz.valsaro.florbal.presenter.results.BaseTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.TableOfResultsFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.TableResultsItemDecoration;

import java.util.ArrayList;

abstract class BaseTableOfResultsFragment<P extends BaseTableOfResultsFragmentPresenter>
		extends BaseMvpFragment<P, TableOfResultsFragmentView>
		implements TableOfResultsFragmentView, ColorChangeConsumer
{

	@BindView(R.id.recyclerTableOfResults) RecyclerView mRecyclerTableOfResults;
	@BindView(R.id.loadingTableOfResults) LoadingView mLoadingTableOfResults;

	@Override
	protected Integer getLayoutResId()
	{
		return R.layout.fragment_table_of_results;
	}

	@Override
	public void notifyInvalidateOptionsMenu()
	{
		// Without an attached activity there is no menu to rebuild, so nothing happens; otherwise
		// enabling the options menu first makes the rebuild reach onCreateOptionsMenu.
		if (getActivity() != null)
		{
			setHasOptionsMenu(true);
			getActivity().invalidateOptionsMenu();
		}
	}

	@Override
	public void notifyItemRangeChanged(int positionStart, int itemCount)
	{
		if (mRecyclerTableOfResults.getAdapter() != null)
			mRecyclerTableOfResults.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
	}

	@Override
	public void notifyItemRangeInserted(int positionStart, int itemCount)
	{
		if (mRecyclerTableOfResults.getAdapter() != null)
			mRecyclerTableOfResults.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
	}

	@Override
	public void notifyLoadingState(LoadingView.State state, @Nullable String message)
	{
		mLoadingTableOfResults.setState(state);
		mLoadingTableOfResults.setTextMessage(message);
	}

	@Override
	public void notifyOnTeamClick(int matchId)
	{
		Intent intent = TeamDetailActivity.createStartIntent(getBaseActivity(), matchId);
		startActivity(intent);
	}

	@Override
	public void notifyWithFilterDialog(ArrayList<TableItemObject> filterItems)
	{
		// The target fragment is set before showing so the dialog's OK click can call back into
		// this fragment.
		BaseTableFilterDialog filterDialog = getTableFilterDialog(filterItems, getPresenter().getPrimaryColor());
		filterDialog.setTargetFragment(this, BaseTableFilterDialog.REQUEST_CODE);
		// Without a fragment manager the dialog is built but never shown, so no filter result
		// arrives.
		if (getFragmentManager() == null) return;
		filterDialog.show(getFragmentManager(), filterDialog.getFragmentTag());
	}

	/**
	 * Subclasses may override this to supply another dialog type; the default builds a
	 * TableFilterDialog from the items and the color.
	 */
	public BaseTableFilterDialog getTableFilterDialog(ArrayList<TableItemObject> filterItems, Integer primaryColor)
	{
		return TableFilterDialog.newInstance(filterItems, primaryColor);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only the filter dialog's request code is handled here; any other code goes no further
		// than the superclass call.
		switch (requestCode)
		{
			case BaseTableFilterDialog.REQUEST_CODE:
				onFilterResult(resultCode, data);
				break;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
	{
		// The filter entry is inflated only when the presenter allows filtering, so tableFilter
		// can be selected only in that case.
		if (getPresenter().allowFiltering()) menuInflater.inflate(R.menu.table_results, menu);
		super.onCreateOptionsMenu(menu, menuInflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.tableFilter:
				getPresenter().onFilterClick();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Sets the primary color that is passed to the filter dialog.
	 */
	@Override
	public void changePrimaryColor(@ColorInt Integer primaryColor)
	{
		getPresenter().setPrimaryColor(primaryColor);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		setupRecyclerView();
		// Called after setup so the first rows reach an attached adapter; the loading view's
		// reload button repeats the same call.
		getPresenter().prepareTableOfResults();
	}

	private void setupRecyclerView()
	{
		mLoadingTableOfResults.setOnReloadClickListener(this::reloadResults);
		mRecyclerTableOfResults.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerTableOfResults.addItemDecoration(new TableResultsItemDecoration());
		// The adapter reads the presenter's row list directly, so row changes must be reported
		// through notifyItemRangeChanged or notifyItemRangeInserted.
		BaseRecyclerAdapter adapter = new TableResultsAdapter(getPresenter().getTableResultItems(), getPresenter());
		adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseTableResultItem>) (item, position, view) -> onTeamItemClick(item, position, view));
		mRecyclerTableOfResults.setAdapter(adapter);
	}

	private void reloadResults()
	{
		getPresenter().prepareTableOfResults();
	}

	private void onTeamItemClick(BaseTableResultItem item, int position, View view)
	{
		getPresenter().onTeamClick(item);
	}

	private void onFilterResult(int resultCode, Intent data)
	{
		switch (resultCode)
		{
			// Any result other than RESULT_OK leaves the selection unchanged; the list is read
			// under ARG_FILTER_ITEMS, where the dialog's onFilterOkClick puts it.
			case Activity.RESULT_OK:
				getPresenter().changeSelectedTableItems((ArrayList<TableItemObject>) data.getSerializableExtra(BaseTableFilterDialog.ARG_FILTER_ITEMS));
				break;
		}
	}
}
