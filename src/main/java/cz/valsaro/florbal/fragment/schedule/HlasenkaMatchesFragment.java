/*
 * Shows a list of matches for one match item. The item comes in through the newInstance arguments
 * or through saved state and is handed to the presenter factory. The presenter supplies the list
 * behind the adapter and runs the downloads that fill it. onViewCreated sets up the recycler and
 * loading view before asking for the download, so the view callbacks find an adapter ready. The
 * presenter reports progress through notifyLoadingState and new rows through
 * notifyItemRangeInserted, and a reload tap on the loading view repeats the download.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.schedule.HlasenkaMatchesAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.schedule.HlasenkaMatchesFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaMatchesFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.schedule.HlasenkaMatchesFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.HlasenkaMatchesItemDecoration;

public class HlasenkaMatchesFragment extends BaseMvpFragment<HlasenkaMatchesFragmentPresenter, HlasenkaMatchesFragmentView> implements HlasenkaMatchesFragmentView {

    /**
     * Arguments and saved state use the same key, so getFactoryPresenter reads either kind of
     * bundle the same way.
     */
    private static final String ARG_MATCH_ITEM = "ARG_MATCH_ITEM";

    @BindView(R.id.recyclerHlasenkaMatches)
    RecyclerView mRecyclerHlasenkaMatches;
    @BindView(R.id.loadingHlasenkaMatches)
    LoadingView mLoadingHlasenkaMatches;

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_hlasenka_matches;
    }

    /**
     * Must run after the bound views exist. The reload listener, layout manager, separator
     * decoration and adapter are set once for each created view.
     */
    private void setupRecyclerView() {
        mLoadingHlasenkaMatches.setOnReloadClickListener(this::reloadMatches);

        mRecyclerHlasenkaMatches.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHlasenkaMatches.addItemDecoration(new HlasenkaMatchesItemDecoration(R.drawable.draw_white_opacity10_separator));
        // The adapter gets whatever getHlasenkaItems() returns; rows added later appear only
        // through notifyItemRangeInserted.
        HlasenkaMatchesAdapter hlasenkaMatchesAdapter = new HlasenkaMatchesAdapter(getPresenter().getHlasenkaItems());
        mRecyclerHlasenkaMatches.setAdapter(hlasenkaMatchesAdapter);
    }

    private void reloadMatches() {
        getPresenter().downloadHlasenkaMatches();
    }

    public static HlasenkaMatchesFragment newInstance(MatchItem matchItem) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_MATCH_ITEM, matchItem);

        HlasenkaMatchesFragment fragment = new HlasenkaMatchesFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // A call that arrives before setupRecyclerView has set an adapter does nothing instead of
        // throwing.
        if (mRecyclerHlasenkaMatches.getAdapter() != null) {
            mRecyclerHlasenkaMatches.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyLoadingState(LoadingView.State loadingState, String textMessage) {
        mLoadingHlasenkaMatches.setState(loadingState);
        mLoadingHlasenkaMatches.setTextMessage(textMessage);
    }

    @NonNull
    @Override
    protected PresenterFactory<HlasenkaMatchesFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Without a bundle or the key, the factory receives a null match item.
        MatchItem matchItem = null;

        if (bundle != null && bundle.containsKey(ARG_MATCH_ITEM)) {
            matchItem = bundle.getParcelable(ARG_MATCH_ITEM);
        }

        return new HlasenkaMatchesFragmentPresenterFactory(matchItem);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's current match item rather than the original argument, so a
        // restored fragment rebuilds its presenter with the same item.
        outState.putParcelable(ARG_MATCH_ITEM, getPresenter().getMatchItem());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        getPresenter().downloadHlasenkaMatches();
    }

}
