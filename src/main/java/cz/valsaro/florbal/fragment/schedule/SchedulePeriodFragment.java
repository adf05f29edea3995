/*
 * Shows the schedule for a period described by a ScheduleFilter and a week range, without a
 * competition spinner. Both values travel as arguments under ARG_SCHEDULE_FILTER and
 * ARG_SCHEDULE_RANGE_WEEKS. They are read back in getFactoryPresenter to build the presenter, and
 * onSaveInstanceState writes the presenter's current values under the same keys. The schedule is
 * downloaded once the view exists, and the start-date menu, dialog and result follow the 8965
 * request-code path. Tapping a match's online action opens OnlineActivity for that match.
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
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.fragment.ColorChangeConsumer;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.schedule.SchedulePeriodFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.SchedulePeriodFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.schedule.SchedulePeriodFragmentView;

import java.util.Date;

/**
 * @see R.menu#schedule
 *
 */
public class SchedulePeriodFragment extends BaseScheduleFragment<SchedulePeriodFragmentPresenter,
		SchedulePeriodFragmentView> implements SchedulePeriodFragmentView, ColorChangeConsumer {

	//region Private methods

	/**
	 * This callback is invoked when "start date dialog" is dismissed.
	 */
	private void onStartDateResult(int resultCode, Intent data) {
		// Without RESULT_OK and the ARG_START_DATE extra, the date and the schedule stay
		// unchanged.
		if (resultCode == Activity.RESULT_OK) {
			if (data != null && data.hasExtra("ARG_START_DATE")) {
				Date startDate = (Date) data.getSerializableExtra(
						"ARG_START_DATE");
				// The date is set first so that the download after clearSchedule uses it.
				getPresenter().setStartDate(startDate);
				getPresenter().clearSchedule();
				getPresenter().downloadSchedule();
			}
		}
	}
	//endregion

	//region Public methods
	public static SchedulePeriodFragment newInstance(ScheduleFilter filter) {
		// A one-week range is used when none is given, which matches the default in
		// getFactoryPresenter.
		return newInstance(filter, 1);
	}
	public static SchedulePeriodFragment newInstance(ScheduleFilter filter, int weekRange) {
		Bundle args = new Bundle();
		args.putParcelable("ARG_SCHEDULE_FILTER", filter);
		args.putInt("ARG_SCHEDULE_RANGE_WEEKS", weekRange);
		SchedulePeriodFragment fragment = new SchedulePeriodFragment();
		fragment.setArguments(args);
		return fragment;
	}
	//endregion

	//region BaseFragment overridden methods

	@Override
	@NonNull
	protected PresenterFactory<SchedulePeriodFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
		// Get arguments from bundle
		ScheduleFilter filter;
		// A missing bundle or a missing key gives a null filter, which is passed on to the
		// presenter factory.
		if (bundle != null && bundle.containsKey("ARG_SCHEDULE_FILTER")) {
			filter = bundle.getParcelable("ARG_SCHEDULE_FILTER");
		} else {
			filter = null; // default values are used
		}

		int weekRange;
		// For example, newInstance(filter) stores 1, and a bundle without this key also yields 1,
		// so both paths give a one-week range.
		if (bundle != null && bundle.containsKey("ARG_SCHEDULE_RANGE_WEEKS")) {
			weekRange = bundle.getInt("ARG_SCHEDULE_RANGE_WEEKS");
		} else {
			weekRange = 1; // default value
		}

		return new SchedulePeriodFragmentPresenterFactory(filter, weekRange);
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
		// Links the dialog's result to onActivityResult through request code 8965.
		dialog.setTargetFragment(this, 8965);
		// With no fragment manager, the dialog is skipped without any notice.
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
	public void onOnlineClick(int position, MatchItem item) {
		// The division id is passed on only when the filter's request has one; otherwise
		// OnlineActivity receives just the match record id.
		if(getPresenter().getFilter().getFilterRequest()
				.getDivisionId() != null) {
			startActivity(OnlineActivity.createStartIntent(getBaseActivity(),
					item.getMatch().getMatchRecordId(), getPresenter()
							.getFilter().getFilterRequest().getDivisionId()));
		} else {
			startActivity(OnlineActivity.createStartIntent(getBaseActivity(),
					item.getMatch().getMatchRecordId()));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.scheduleStartDate:
				getPresenter().onScheduleStartDateClick();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// A null filter is not stored, so the key is absent and getFactoryPresenter takes its
		// null-filter branch when it reads this bundle.
		if (getPresenter().getFilter() != null) {
			outState.putParcelable("ARG_SCHEDULE_FILTER",
					getPresenter().getFilter());
		}
		// Always written, so the saved bundle carries the presenter's current range rather than
		// the original argument.
		outState.putInt("ARG_SCHEDULE_RANGE_WEEKS",
				getPresenter().getWeekRange());
	}

	//endregion

	//region Overridden fragment methods
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// There is no competition list to load first, so the schedule is requested directly.
		getPresenter().downloadSchedule();
	}
	//endregion
}
