/*
 * Shows a match schedule for a competition chosen from a spinner, with a loading view for the
 * competition list and a menu item for picking the start date. On view creation it builds the
 * spinner adapter over the presenter's competition list and asks the presenter to download the
 * competitions. The presenter reports back through the notify methods, and
 * notifyCompetitionsChanged refreshes the adapter over that same list. Choosing a spinner item or
 * confirming a new start date first sets the presenter state, then clears and downloads the
 * schedule. The date dialog returns its result through onActivityResult under request code 8965,
 * which must match the code given to setTargetFragment.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnItemSelected;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.SpinnerItemAdapter;
import cz.valsaro.florbal.fragment.ColorChangeConsumer;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.schedule.ScheduleFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.schedule.ScheduleFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;

import java.util.Date;

/**
 * @see R.menu#schedule
 * @see R.string#schedule_title
 *
 */
public class ScheduleFragment extends BaseScheduleFragment<ScheduleFragmentPresenter,
		ScheduleFragmentView> implements ScheduleFragmentView, ColorChangeConsumer {

	/**
	 * Set by ScheduleFragment_ViewBinding, which also routes this spinner's item selections to
	 * onSpinnerItemSelected.
	 */
	@BindView(R.id.spinnerSchedule)
	AppCompatSpinner			mSpinnerSchedule;
	@BindView(R.id.loadingScheduleSpinner)
	LoadingView				mLoadingScheduleSpinner;
	/**
	 * Anchor view for both error snackbars.
	 */
	@BindView(R.id.linearScheduleRoot)
	LinearLayout				mLinearScheduleRoot;

	//region Private methods
	private void initSpinner() {
		// Initialize loading spinner
		mLoadingScheduleSpinner
				.setOnReloadClickListener(this::reloadCompetitions);

		// Initialize spinner
		SpinnerItemAdapter adapter = new SpinnerItemAdapter<>(
				requireContext(), getPresenter().getScheduleCompetitions());
		// The adapter is given the presenter's competitions collection, and
		// notifyCompetitionsChanged later tells it that this data has changed.
		mSpinnerSchedule.setAdapter(adapter);
	}

	private void reloadCompetitions() {
		// Used as the loading view's reload action, so a failed competitions download can be
		// retried from that view.
		getPresenter().downloadScheduleCompetitions();
	}

	/**
	 * This callback is invoked when "start date dialog" is dismissed.
	 */
	private void onStartDateResult(int resultCode, Intent data) {
		// A cancelled dialog, or a result without the ARG_START_DATE extra, leaves both the date
		// and the schedule as they are.
		if (resultCode == Activity.RESULT_OK) {
			if (data != null && data.hasExtra("ARG_START_DATE")) {
				Date startDate = (Date) data.getSerializableExtra(
						"ARG_START_DATE");

				// The date is set before clearing and downloading so that the download which
				// follows runs with the new date.
				getPresenter().setStartDate(startDate);
				getPresenter().clearSchedule();
				getPresenter().downloadSchedule();
			}
		}
	}
	//endregion

	// Retry action of the error snackbar
	private void loadNextSchedule(View view) {
		// Unlike the spinner and date paths, this retry does not call clearSchedule first, and it
		// uses downloadNextSchedule rather than downloadSchedule.
		getPresenter().downloadNextSchedule();
	}

	//region Public methods
	public static ScheduleFragment newInstance() {
		// The bundle stays empty because getFactoryPresenter ignores its bundle in this class.
		Bundle args = new Bundle();
		ScheduleFragment fragment = new ScheduleFragment();
		fragment.setArguments(args);
		return fragment;
	}
	//endregion

	//region BaseFragment overridden methods

	@Override
	@NonNull
	protected PresenterFactory<ScheduleFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
		return new ScheduleFragmentPresenterFactory();
	}

	@Override
	protected Integer getLayoutResId() {
		return R.layout.fragment_schedule;
	}

	@Override
	protected @Nullable Integer getMenuId() {
		return R.menu.schedule;
	}

	@Override
	protected @Nullable Integer getTitle() {
		return R.string.schedule_title;
	}
	//endregion

	//region View methods
	@Override
	public void notifyCompetitionsChanged() {
		// The adapter is only set in initSpinner, which runs in onViewCreated, so a notification
		// that arrives before then is skipped.
		if (mSpinnerSchedule.getAdapter() != null) {
			((SpinnerItemAdapter)mSpinnerSchedule.getAdapter()).notifyDataSetChanged();
		}
	}
	@Override
	public void notifyShowStartDateDialog(Date startDateTime, ScheduleFilter filter) {
		// Display date pick dialog
		ScheduleDateDialog dialog = ScheduleDateDialog.newInstance(startDateTime,
				filter, getPresenter().getPrimaryColor());
		// 8965 is the request code that onActivityResult matches to pass this dialog's result to
		// onStartDateResult.
		dialog.setTargetFragment(this, 8965);
		// Without a fragment manager, such as when the fragment is not attached, the dialog is not
		// shown and nothing is reported.
		if (getFragmentManager() != null) {
			dialog.show(getFragmentManager(), dialog.getFragmentTag());
		}
	}

	@Override
	public void notifyWithSnackError(String msg) {
		Snackbar.make(mLinearScheduleRoot, msg,
				Snackbar.LENGTH_LONG)
				.setAction(R.string.try_again, this::loadNextSchedule)
				.show();
	}

	@Override
	public void notifyWithStartDateError() {
		Snackbar.make(mLinearScheduleRoot, R.string.schedule_date_select_error,
				Snackbar.LENGTH_LONG).show();
	}

	@Override
	public void notifyLoadingSpinner(LoadingView.State state, String message) {
		// State and message are applied together, so the caller supplies the text for the state it
		// sets.
		mLoadingScheduleSpinner.setState(state);
		mLoadingScheduleSpinner.setTextMessage(message);
	}

	//endregion

	//region Overridden activity methods
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code is handled only by the superclass call above.
		switch (requestCode) {
			case 8965:
				onStartDateResult(resultCode, data);
				break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Returns true to mark the start-date item as handled; every other item falls through
			// to super.
			case R.id.scheduleStartDate:
				getPresenter().onScheduleStartDateClick();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
	//endregion

	//region Overridden fragment methods

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter is set before the download is requested, so notifyCompetitionsChanged has an
		// adapter to refresh when the competitions arrive.
		initSpinner();

		// Download data
		getPresenter().downloadScheduleCompetitions();
	}
	//endregion

	@OnItemSelected(R.id.spinnerSchedule)
	@SuppressWarnings("unused")
	public void onSpinnerItemSelected(int position) {
		// Each selection sets the authority by its spinner position, then clears and downloads the
		// schedule in the same order as the date path.
		getPresenter().setSelectedAuthority(position);
		getPresenter().clearSchedule();
		getPresenter().downloadSchedule();
	}
}
