/*
 * Shared base for fragments that list scheduled matches in a scrolling list, with a loading view
 * for status and retry. The presenter owns the item list and the primary color. The fragment
 * builds the adapter over that list in onViewCreated, then relays the presenter's change
 * notifications, loading states and errors to the views. Clicks on a match open the Hlasenka or
 * online screen, or a web page.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.schedule.HlasenkaActivity;
import cz.valsaro.florbal.adapter.schedule.ScheduleAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.fragment.ColorChangeConsumer;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.schedule.BaseScheduleFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.BaseScheduleFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.FirstLastSpaceDecoration;
import cz.valsaro.florbal.view.decoration.ScheduleResultItemDecoration;
import cz.valsaro.florbal.view.recycler.VerticalEndlessScrollListener;

public abstract class BaseScheduleFragment<P extends BaseScheduleFragmentPresenter<V>, V extends BaseScheduleFragmentView> extends BaseMvpFragment<P, V> implements BaseScheduleFragmentView, ColorChangeConsumer {

    @BindView(R.id.recyclerSchedule)
    RecyclerView mRecyclerSchedule;
    @BindView(R.id.loadingSchedule)
    LoadingView mLoadingSchedule;

    /**
     * Created in setupRecyclerView and null until onViewCreated has run, so changePrimaryColor
     * must not be called before then.
     */
    private ScheduleAdapter scheduleAdapter;

    /**
     * Needs both bound views to be set. The adapter is given the presenter's own item list and the
     * presenter itself. When the presenter changes that list and reports positions through the
     * notify methods, the adapter works on the same data. The starting color is read from the
     * presenter, so a rebuilt view keeps the last color set through changePrimaryColor.
     */
    private void setupRecyclerView() {
        mLoadingSchedule.setOnReloadClickListener(this::reloadSchedule);

        scheduleAdapter = new ScheduleAdapter(getPresenter().getScheduleItems(), getPresenter());
        scheduleAdapter.setPrimaryColor(getPresenter().getPrimaryColor());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerSchedule.setLayoutManager(layoutManager);
        mRecyclerSchedule.addItemDecoration(new FirstLastSpaceDecoration(R.dimen.margin_between_elements));
        mRecyclerSchedule.addItemDecoration(new ScheduleResultItemDecoration(R.drawable.draw_white_opacity10_separator));
        mRecyclerSchedule.setAdapter(scheduleAdapter);
        // The scroll listener gets the same layout manager the list uses, plus the presenter.
        mRecyclerSchedule.addOnScrollListener(new VerticalEndlessScrollListener(layoutManager, getPresenter()));
    }

    /**
     * Full reload from the loading view's retry button, unlike loadNextSchedule, which asks only
     * for the next part of the schedule.
     */
    private void reloadSchedule() {
        getPresenter().downloadSchedule();
    }

    /**
     * The View parameter is unused; it only matches the Snackbar action listener signature, so
     * this method can be passed as a method reference.
     */
    private void loadNextSchedule(View view){
        getPresenter().downloadNextSchedule();
    }

    @Override
    public void changePrimaryColor(@ColorInt Integer color) {
        // Stored in the presenter as well as applied to the adapter, so the color survives a
        // rebuild of the adapter in setupRecyclerView.
        getPresenter().setPrimaryColor(color);
        scheduleAdapter.setPrimaryColor(color);
    }

    @Override
    public void notifyLoadingSchedule(LoadingView.State state, String message) {
        mLoadingSchedule.setState(state);
        mLoadingSchedule.setTextMessage(message);
    }

    @Override
    public void notifyScheduleItemChanged(int position) {
        // The adapter is attached only in setupRecyclerView; before that the notification is
        // dropped instead of failing. The other notify methods use the same guard.
        if (mRecyclerSchedule.getAdapter() != null) {
            mRecyclerSchedule.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void notifyScheduleItemInserted(int position) {
        if (mRecyclerSchedule.getAdapter() != null) {
            mRecyclerSchedule.getAdapter().notifyItemInserted(position);
        }
    }

    @Override
    public void notifyScheduleItemRangeInserted(int positionStart, int itemCount) {
        if (mRecyclerSchedule.getAdapter() != null) {
            mRecyclerSchedule.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyScheduleItemRangeRemoved(int positionStart, int itemCount) {
        if (mRecyclerSchedule.getAdapter() != null) {
            mRecyclerSchedule.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void notifyScheduleItemRemoved(int position) {
        if (mRecyclerSchedule.getAdapter() != null) {
            mRecyclerSchedule.getAdapter().notifyItemRemoved(position);
        }
    }

    @Override
    public void notifyWithSnackError(String errorMessage) {
        // The retry action fetches the next part of the schedule again, not the whole schedule.
        Snackbar.make(mLoadingSchedule, errorMessage, Snackbar.LENGTH_LONG)
                .setAction(R.string.try_again, this::loadNextSchedule)
                .show();
    }

    @Override
    public void notifyWithStartDateError() {
        Snackbar.make(mLoadingSchedule, R.string.schedule_date_select_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onHlasenkaClick(int index, MatchItem item) {
        startActivity(HlasenkaActivity.createStartIntent(getBaseActivity(), item));
    }

    @Override
    public void onOnlineClick(int index, MatchItem item) {
        // Only the match record id is passed, while onHlasenkaClick passes the whole match item.
        startActivity(OnlineActivity.createStartIntent(getBaseActivity(), item.getMatch().getMatchRecordId()));
    }

    @Override
    public void onTvcomClick(String url) {
        startWebItent(url);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, which must leave the recycler and loading views set.
        setupRecyclerView();
    }

    @Override
    public void redirectToUrl(String uri) {
        // Skipped when the fragment has no base activity, so no intent is started then.
        if(getBaseActivity() != null) {
            getBaseActivity().startWebIntent(uri);
        }
    }
}
