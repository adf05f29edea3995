/*
 * Dialog that lists table filter items, lets the presenter toggle them, and hands the selection
 * back to the fragment that opened it. The presenter supplies the items, the selected subset and
 * the primary color, and reports changes through notifyItemChanged or notifyWithFullError.
 * Confirming wraps the selected filters in an Intent and calls the target fragment's
 * onActivityResult directly with REQUEST_CODE and RESULT_OK before dismissing.
 */
package cz.valsaro.florbal.fragment.results;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.results.TableFilterAdapter;
import cz.valsaro.florbal.fragment.BaseMvpDialogFragment;
import cz.valsaro.florbal.presenter.results.BaseTableFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.BaseTableFilterDialogView;

public abstract class BaseTableFilterDialog<P extends BaseTableFilterDialogPresenter>
		extends BaseMvpDialogFragment<P, BaseTableFilterDialogView>
		implements BaseTableFilterDialogView
{

	@BindView(R.id.recyclerFilterDialog) RecyclerView mRecyclerFilterDialog;
	@BindView(R.id.buttonFilterOk) Button mButtonOk;

	private Toast errorToast;

	/**
	 * The opening fragment's onActivityResult matches this code to tell the filter result apart
	 * from other results.
	 */
	public static final int REQUEST_CODE = 8795;
	public static final String ARG_FILTER_ITEMS = "ARG_FILTER_ITEMS";

	public static final String ARG_PRIMARY_COLOR = "ARG_PRIMARY_COLOR";

	@Override
	protected Integer getLayoutResId()
	{
		return R.layout.dialog_table_filter;
	}

	private void setupViews()
	{
		mRecyclerFilterDialog.setLayoutManager(new LinearLayoutManager(getContext()));
		TableFilterAdapter adapter = new TableFilterAdapter(getPresenter(), getPresenter().getFilterItems());
		mRecyclerFilterDialog.setAdapter(adapter);

		// The OK button takes the presenter's primary color, the same value saved in
		// onSaveInstanceState.
		mButtonOk.setTextColor(getPresenter().getPrimaryColor());
	}

	@Override
	public void notifyItemChanged(int position)
	{
		if (mRecyclerFilterDialog.getAdapter() != null) mRecyclerFilterDialog.getAdapter().notifyItemChanged(position);
	}

	@Override
	public void notifyWithFullError()
	{
		// Cancelling the previous toast keeps repeated errors from queueing one after another.
		if (errorToast != null) errorToast.cancel();
		errorToast = Toast.makeText(getContext(), R.string.table_of_results_filter_dialog_error, Toast.LENGTH_SHORT);
		errorToast.show();
	}

	@OnClick(R.id.buttonFilterOk)
	public void onFilterOkClick()
	{
		Intent intent = new Intent();
		intent.putExtra(ARG_FILTER_ITEMS, getPresenter().getSelectedFilters());
		if (getTargetFragment() != null)
			getTargetFragment().onActivityResult(REQUEST_CODE, Activity.RESULT_OK, intent);
		// The state-loss variant lets the dismiss go through even when the fragment state has
		// already been saved.
		dismissAllowingStateLoss();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The selection is saved under ARG_FILTER_ITEMS, the same key the result extra uses,
		// together with the primary color.
		outState.putSerializable(ARG_FILTER_ITEMS, getPresenter().getSelectedFilters());
		outState.putInt(ARG_PRIMARY_COLOR, getPresenter().getPrimaryColor());
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		setupViews();
	}
}
