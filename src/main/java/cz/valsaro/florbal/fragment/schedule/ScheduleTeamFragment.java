/*
 * Shows the schedule of a single team whose id is passed as ARG_TEAM_ID. newInstance puts the id
 * into the arguments, getFactoryPresenter reads it back to create the presenter, and
 * onSaveInstanceState saves it again from the presenter under the same key. The schedule is
 * requested once the view is created, and a new start date picked in the dialog (request code
 * 8965) clears it and downloads it again.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.schedule.ScheduleTeamFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleTeamFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.schedule.ScheduleTeamFragmentView;

import java.util.Date;

/**
 * @see R.menu#schedule
 *
 */
public class ScheduleTeamFragment extends BaseScheduleFragment<ScheduleTeamFragmentPresenter,
		ScheduleTeamFragmentView> implements ScheduleTeamFragmentView {

	//region Private methods

	/**
	 * This callback is invoked when "start date dialog" is dismissed.
	 */
	private void onStartDateResult(int resultCode, Intent data) {
		// Only an OK result carrying ARG_START_DATE changes the date; otherwise the schedule stays
		// as it is.
		if (resultCode == Activity.RESULT_OK) {
			if (data != null && data.hasExtra("ARG_START_DATE")) {
				Date startDate = (Date) data.getSerializableExtra(
						"ARG_START_DATE");
				// The date is set before the clear and the download so that the new download uses
				// it.
				getPresenter().setStartDate(startDate);
				getPresenter().clearSchedule();
				getPresenter().downloadSchedule();
			}
		}
	}
	//endregion

	//region Public methods
	public static ScheduleTeamFragment newInstance(Integer teamId) {
		Bundle args = new Bundle();
		// Stored as a primitive int under the key that getFactoryPresenter checks.
		args.putInt("ARG_TEAM_ID", teamId);
		ScheduleTeamFragment fragment = new ScheduleTeamFragment();
		fragment.setArguments(args);
		return fragment;
	}
	//endregion

	//region BaseFragment overridden methods

	@Override
	@NonNull
	protected PresenterFactory<ScheduleTeamFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
		// Get arguments from bundle
		Integer teamId;
		// Without a bundle or without the key, the team id is null and the factory receives null.
		if (bundle != null && bundle.containsKey(
				"ARG_TEAM_ID")) {
			teamId = bundle.getInt("ARG_TEAM_ID");
		} else {
			teamId = null;
		}

		return new ScheduleTeamFragmentPresenterFactory(teamId);
	}

	@Override
	protected Integer getLayoutResId() {
		return R.layout.fragment_schedule_no_spinner;
	}

	@Override
	protected @Nullable Integer getMenuId() {
		return R.menu.schedule;
	}

	//endregion

	//region View methods


	@Override
	public void notifyShowStartDateDialog(Date startDateTime, ScheduleFilter filter) {
		// Display date pick dialog
		ScheduleDateDialog dialog = ScheduleDateDialog.newInstance(startDateTime,
				filter, getPresenter().getPrimaryColor());
		// 8965 links this dialog's result to the matching case in onActivityResult.
		dialog.setTargetFragment(this, 8965);
		// With no fragment manager, the dialog is not shown.
		if (getFragmentManager() != null) {
			dialog.show(getFragmentManager(), dialog.getFragmentTag());
		}
	}

	//endregion

	//region Overridden activity methods
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 8965:
				onStartDateResult(resultCode, data);
				break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Only this menu item is handled here; every other item goes to super.
			case R.id.scheduleStartDate:
				getPresenter().onScheduleStartDateClick();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Written under the same key that getFactoryPresenter reads.
		outState.putInt("ARG_TEAM_ID",
				getPresenter().getTeamId());
	}
	//endregion

	//region Overridden fragment methods

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The team's schedule is requested as soon as the view exists.
		getPresenter().downloadSchedule();
	}
	//endregion
}
