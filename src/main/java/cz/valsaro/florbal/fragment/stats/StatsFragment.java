/*
 * Shows a scrolling list of stats items held by a presenter, and lets the user pick which object
 * the stats describe through StatsSelectDialog. The presenter owns the item list and the filter.
 * The fragment hands that list to StatsAdapter and turns presenter callbacks into adapter
 * notifications, loading states, snackbars and navigation. The filter travels in bundles under
 * "ARG_STATS_FILTER", which getFactoryPresenter reads. A pick made in the dialog returns through
 * onActivityResult with StatsSelectDialog.REQUEST_CODE, which sets the active object and refreshes
 * the list.
 */
package cz.valsaro.florbal.fragment.stats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.stats.StatsAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.fragment.ColorChangeConsumer;
import cz.valsaro.florbal.model.entity.stats.StatsEntity;
import cz.valsaro.florbal.model.entity.stats.StatsFilter;
import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.model.recycler.stats.BaseStatsItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.stats.StatsFragmentPresenter;
import cz.valsaro.florbal.presenter.stats.StatsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.stats.StatsFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.DividerItemDecoration;
import cz.valsaro.florbal.view.recycler.VerticalEndlessScrollListener;

/**
 * Fragment for loading stats items
 */
public class StatsFragment extends BaseMvpFragment<StatsFragmentPresenter, StatsFragmentView>
        implements StatsFragmentView, ColorChangeConsumer {

    /**
     * Set by StatsFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind, so it is only usable while the view is bound.
     */
    @BindView(R.id.recyclerStats)
    RecyclerView mRecyclerStats;
    @BindView(R.id.loadingStats)
    LoadingView mLoadingStats;

    /**
     * Dereferences the bound views, so it must run after view binding. onViewCreated calls it
     * before the first download so that presenter notifications find an adapter.
     */
    private void initRecyclerView() {
        // The reload button restarts the whole download through downloadStats, while the snackbar
        // retry in onRetryClicked asks only for the next stats.
        mLoadingStats.setOnReloadClickListener(this::reloadStats);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerStats.setLayoutManager(layoutManager);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(
                R.drawable.draw_white_opacity10_separator);
        mRecyclerStats.addItemDecoration(itemDecoration);

        // The adapter is built over the list returned by getStatsItems. The notify methods below
        // tell it when the presenter inserts or removes positions in that list.
        final BaseRecyclerAdapter adapter = new StatsAdapter(getPresenter(), getPresenter().getStatsItems());
        // The cast picks the typed listener interface, so the method reference matches
        // onStatsItemClicked's BaseStatsItem parameter.
        adapter.setOnItemClickListener(
                (BaseRecyclerAdapter.OnItemClickListener<BaseStatsItem>) this::onStatsItemClicked);
        mRecyclerStats.setAdapter(adapter);
        // The scroll listener is given the same layout manager the recycler uses, together with
        // the presenter.
        mRecyclerStats.addOnScrollListener(new VerticalEndlessScrollListener(layoutManager, getPresenter()));
    }

    private void reloadStats() {
        getPresenter().downloadStats();
    }

    /**
     * Only the item is forwarded; position and view are ignored.
     */
    @SuppressWarnings("unused")
    private void onStatsItemClicked(BaseStatsItem item, int position, View view) {
        getPresenter().onStatsItemClick(item);
    }

    /**
     * Snackbar action from notifyWithSnackError; it continues with the next stats rather than
     * reloading from the start.
     */
    @SuppressWarnings("unused")
    private void onRetryClicked(View view) {
        getPresenter().downloadNextStats();
    }

    /**
     * Acts only on RESULT_OK with the selected-object extra present; a cancel or a missing extra
     * leaves the active object unchanged. The object is set before refreshStats, so the refresh
     * uses the new selection.
     */
    private void handleSelectResult(int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra(StatsSelectDialog.ARG_SELECTED_OBJECT)) {
                getPresenter().setActiveObject(
                        (StatsObject) data.getSerializableExtra(StatsSelectDialog.ARG_SELECTED_OBJECT));
                getPresenter().refreshStats();
            }
        }
    }

    /**
     * Factory method to create a instance of the fragment
     *
     * @param statsFilter stats filter specifying loaded stats
     * @return new instance of StatsFragment
     */
    public static StatsFragment newInstance(StatsFilter statsFilter) {
        final Bundle args = new Bundle();
        // The same key is written again in onSaveInstanceState and looked up in
        // getFactoryPresenter.
        args.putParcelable("ARG_STATS_FILTER", statsFilter);
        final StatsFragment fragment = new StatsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void changePrimaryColor(@ColorInt Integer primaryColor) {
        // The presenter keeps the color and hands it back in notifyOnSelectClicked, where it
        // styles the select dialog.
        getPresenter().setPrimaryColor(primaryColor);
    }

    @NonNull @Override
    protected PresenterFactory<StatsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // With no bundle or key the factory receives a null filter.
        StatsFilter statsFilter = null;

        if (bundle != null
                && bundle.containsKey("ARG_STATS_FILTER")) {
            statsFilter = bundle.getParcelable("ARG_STATS_FILTER");
        }

        return new StatsFragmentPresenterFactory(statsFilter);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_stats;
    }

    @Nullable @Override
    protected Integer getMenuId() {
        // The menu supplies the statsSelect item that onOptionsItemSelected handles.
        return R.menu.stats;
    }

    @Override
    public void notifyItemInserted(int position) {
        // The adapter is null until initRecyclerView runs, and a notification arriving before then
        // is dropped. The three notify methods below use the same guard.
        if (mRecyclerStats.getAdapter() != null) {
            mRecyclerStats.getAdapter().notifyItemInserted(position);
        }
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (mRecyclerStats.getAdapter() != null) {
            mRecyclerStats.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (mRecyclerStats.getAdapter() != null) {
            mRecyclerStats.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void notifyItemRemoved(int position) {
        if (mRecyclerStats.getAdapter() != null) {
            mRecyclerStats.getAdapter().notifyItemRemoved(position);
        }
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String text) {
        // State and message are always set together, so a message from an earlier state never
        // stays on screen.
        mLoadingStats.setState(state);
        mLoadingStats.setTextMessage(text);
    }

    @Override
    public void notifyOnPlayerClicked(int playerId) {
        final Intent playerDetailIntent = PlayerDetailActivity.createStartIntent(getBaseActivity(), playerId);
        startActivity(playerDetailIntent);
    }

    @Override
    public void notifyOnSelectClicked(StatsEntity statsEntity, StatsObject selectedObject) {
        // The dialog gets the presenter's primary color for its OK button.
        final StatsSelectDialog selectDialog = StatsSelectDialog.newInstance(statsEntity, selectedObject,
                getPresenter().getPrimaryColor());
        // Targeting this fragment with REQUEST_CODE is how the dialog's onOkClicked delivers its
        // choice to onActivityResult here.
        selectDialog.setTargetFragment(this, StatsSelectDialog.REQUEST_CODE);

        // With no fragment manager the dialog is not shown, and nothing comes back.
        if (getFragmentManager() != null) {
            selectDialog.show(getFragmentManager(), selectDialog.getFragmentTag());
        }
    }

    @Override
    public void notifyWithSnackError(String message) {
        // Anchored to the loading view; the try-again action calls onRetryClicked.
        final Snackbar snackbar = Snackbar.make(mLoadingStats, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.try_again, this::onRetryClicked)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes are handled only by the super call.
        if (requestCode == StatsSelectDialog.REQUEST_CODE) {
            handleSelectResult(resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.statsSelect) {
            getPresenter().onSelectClicked();
            // Returning true consumes the select item, so the base class does not handle it as
            // well.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's current filter rather than the original argument, under the key
        // getFactoryPresenter reads.
        outState.putParcelable("ARG_STATS_FILTER", getPresenter().getStatsFilter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRecyclerView();
        getPresenter().downloadStats();
    }
}
