/*
 * Dialog that lets the user pick rounds for a filter and reports the picked set to the fragment
 * that opened it. newInstance stores both the selected rounds and the rounds to offer in the
 * arguments; the selected rounds seed the presenter through its factory, and the offered rounds
 * feed the adapter. The presenter tracks the current selection, which is saved on recreation and
 * returned on OK with REQUEST_CODE and RESULT_OK through the target fragment's onActivityResult.
 */
package cz.valsaro.florbal.fragment.results;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.results.BasketFilterAdapter;
import cz.valsaro.florbal.fragment.BaseMvpDialogFragment;
import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.BasketFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.BasketFilterDialogPresenterFactory;
import cz.valsaro.florbal.presenter.results.BasketFilterDialogView;

import java.util.ArrayList;
import java.util.Arrays;

public class BasketFilterDialog
		extends BaseMvpDialogFragment<BasketFilterDialogPresenter, BasketFilterDialogView>
		implements BasketFilterDialogView
{

	@BindView(R.id.recyclerFilterDialog) RecyclerView mRecyclerFilterDialog;

	private Toast errorToast;

	/**
	 * Differs from the table filter dialog's code, so a fragment that opens both dialogs can tell
	 * their results apart.
	 */
	public static final int REQUEST_CODE = 7496;
	private static final String ARG_FILTER_ITEMS = "ARG_FILTER_ITEMS";
	private static final String ARG_SELECTED_FILTER_ITEMS = "ARG_SELECTED_FILTER_ITEMS";

	@Override
	protected Integer getLayoutResId()
	{
		return R.layout.dialog_table_filter;
	}

	/**
	 * Both keys are private to this class, so callers can pass the two lists only through this
	 * method.
	 */
	public static BasketFilterDialog newInstance(ArrayList<RoundItemObject> selectedItems, ArrayList<RoundItemObject> filterItems)
	{
		Bundle args = new Bundle();
		args.putSerializable(ARG_SELECTED_FILTER_ITEMS, selectedItems);
		args.putSerializable(ARG_FILTER_ITEMS, filterItems);
		BasketFilterDialog dialog = new BasketFilterDialog();
		dialog.setArguments(args);
		return dialog;
	}

	private void setupRecyclerView(Bundle savedInstanceState)
	{
		mRecyclerFilterDialog.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter uses the presenter as its listener and shows the list chosen by
		// resolveFilterItems.
		BasketFilterAdapter adapter = new BasketFilterAdapter(getPresenter(), resolveFilterItems(savedInstanceState));
		mRecyclerFilterDialog.setAdapter(adapter);
	}

	private ArrayList<RoundItemObject> resolveFilterItems(@Nullable Bundle savedInstanceState)
	{
		// A saved bundle takes precedence over the arguments. onSaveInstanceState stores only the
		// selected items, so a restored dialog reads the filter items from the arguments.
		if (savedInstanceState == null || !savedInstanceState.containsKey(ARG_FILTER_ITEMS)) savedInstanceState = getArguments();
		// When neither bundle holds the key, for example a dialog built with the plain constructor
		// and no arguments, every RoundItemObject constant is offered.
		if (savedInstanceState == null || !savedInstanceState.containsKey(ARG_FILTER_ITEMS))
			return new ArrayList<>(Arrays.asList(RoundItemObject.values()));

		return (ArrayList<RoundItemObject>) savedInstanceState.getSerializable(ARG_FILTER_ITEMS);
	}

	@NonNull
	@Override
	protected PresenterFactory<BasketFilterDialogPresenter> getFactoryPresenter(@Nullable Bundle bundle)
	{
		// Without the key in the bundle the factory receives null selected items.
		ArrayList<RoundItemObject> selectedItems = null;
		if (bundle != null && bundle.containsKey(ARG_SELECTED_FILTER_ITEMS))
			selectedItems = (ArrayList<RoundItemObject>) bundle.getSerializable(ARG_SELECTED_FILTER_ITEMS);
		// The same key is written by newInstance into the arguments and by onSaveInstanceState, so
		// it serves both a fresh dialog and a restored one.
		return new BasketFilterDialogPresenterFactory(selectedItems);
	}

	@Override
	public void notifyItemChanged(int position)
	{
		if (mRecyclerFilterDialog.getAdapter() != null) mRecyclerFilterDialog.getAdapter().notifyItemChanged(position);
	}

	@Override
	public void notifyWithFullError()
	{
		if (errorToast != null) errorToast.cancel();
		// Cancelling the previous toast first keeps repeated errors from queueing one after
		// another.
		errorToast = Toast.makeText(getContext(), R.string.table_of_results_filter_dialog_error, Toast.LENGTH_SHORT);
		errorToast.show();
	}

	@OnClick(R.id.buttonFilterOk)
	public void onFilterOkClick()
	{
		Intent intent = new Intent();
		// The result carries the presenter's current selection under the selected-items key.
		intent.putExtra(ARG_SELECTED_FILTER_ITEMS, getPresenter().getSelectedFilters());
		if (getTargetFragment() != null)
			getTargetFragment().onActivityResult(REQUEST_CODE, Activity.RESULT_OK, intent);
		// The state-loss variant lets the dismiss go through even after the fragment state has
		// been saved.
		dismissAllowingStateLoss();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putSerializable(ARG_SELECTED_FILTER_ITEMS, getPresenter().getSelectedFilters());
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The saved bundle is passed on so resolveFilterItems can check it before falling back to
		// the arguments.
		setupRecyclerView(savedInstanceState);
	}
}
