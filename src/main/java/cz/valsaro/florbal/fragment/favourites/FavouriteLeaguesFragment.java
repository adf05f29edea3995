/*
 * Lets the user pick favourite leagues from three spinners, placed above the favourites list from
 * the base class. The spinners hold national leagues, regions, and the regional leagues of the
 * chosen region. onViewCreated gives each spinner an adapter over a presenter list, then starts
 * the national league and region downloads. The presenter reports back through the notify methods,
 * which refresh a spinner adapter or set a LoadingView's state and message. Choosing a region asks
 * the presenter for that region's leagues, and each LoadingView's reload action repeats the
 * matching request.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnItemSelected;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.SpinnerItemAdapter;
import cz.valsaro.florbal.adapter.favourites.FavouriteLeagueSlotsAdapter;
import cz.valsaro.florbal.model.recycler.favouriteslot.LeagueSlot;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouriteLeaguesFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouriteLeaguesFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouriteLeaguesFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.DividerItemDecoration;

public class FavouriteLeaguesFragment extends BaseFavouriteFragment<LeagueSlot, FavouriteLeaguesFragmentPresenter, FavouriteLeaguesFragmentView> implements FavouriteLeaguesFragmentView {

    public static FavouriteLeaguesFragment newInstance() {
        Bundle arguments = new Bundle();
        FavouriteLeaguesFragment instance = new FavouriteLeaguesFragment();
        instance.setArguments(arguments);
        return instance;
    }

    /**
     * Each spinner is paired with the LoadingView that follows it; the LoadingView shows that
     * list's load state and offers a reload.
     */
    @BindView(R.id.spinnerRegionalLeagues)
    AppCompatSpinner mSpinnerRegionalLeagues;
    @BindView(R.id.loadingRegionalLeagues)
    LoadingView mLoadingRegionalLeagues;
    @BindView(R.id.spinnerRegion)
    AppCompatSpinner mSpinnerRegion;
    @BindView(R.id.loadingRegion)
    LoadingView mLoadingRegion;
    @BindView(R.id.spinnerNationalLeagues)
    AppCompatSpinner mSpinnerNationalLeagues;
    @BindView(R.id.loadingNationalLeagues)
    LoadingView mLoadingNationalLeagues;

    private void setupNationalLeaguesSpinner() {
        mLoadingNationalLeagues.setOnReloadClickListener(() -> reloadNationalLeagues());

        // The adapter is built on the presenter's list, and later notify calls refresh this
        // adapter instead of replacing it.
        SpinnerItemAdapter nationalLeaguesAdapter = new SpinnerItemAdapter(requireContext(), getPresenter().getNationalLeagues());
        mSpinnerNationalLeagues.setAdapter(nationalLeaguesAdapter);
    }

    private void setupRegionalLeaguesSpinner() {
        mLoadingRegionalLeagues.setOnReloadClickListener(() -> reloadRegionalLeagues());

        SpinnerItemAdapter regionalLeaguesAdapter = new SpinnerItemAdapter(requireContext(), getPresenter().getRegionalLeagues());
        mSpinnerRegionalLeagues.setAdapter(regionalLeaguesAdapter);
    }

    private void setupRegionSpinner() {
        mLoadingRegion.setOnReloadClickListener(() -> reloadRegions());

        SpinnerItemAdapter adapter = new SpinnerItemAdapter(requireContext(), getPresenter().getRegions());
        mSpinnerRegion.setAdapter(adapter);
    }

    private void reloadNationalLeagues() {
        getPresenter().downloadNationalLeagues();
    }

    private void reloadRegionalLeagues() {
        // The regional leagues depend on the region, so a reload repeats the selection for the
        // region spinner's current position.
        getPresenter().onRegionSelected(mSpinnerRegion.getSelectedItemPosition());
    }

    private void reloadRegions() {
        getPresenter().downloadRegions();
    }

    @Override
    protected @NonNull PresenterFactory<FavouriteLeaguesFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new FavouriteLeaguesFragmentPresenterFactory();
    }

    @Override
    protected RecyclerView.Adapter getFavouritesAdapter() {
        return new FavouriteLeagueSlotsAdapter(getPresenter().getSavedFavourites(), getPresenter());
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_favourite_leagues;
    }

    @Override
    public void notifyFavouriteItemInserted(int position) {
        super.notifyFavouriteItemInserted(position);

        // Resetting both league spinners to position 0 after an insert (and after an error, below)
        // fires their selection listeners with 0 whenever the selection changes, so the presenter
        // also receives position 0.
        mSpinnerNationalLeagues.setSelection(0);
        mSpinnerRegionalLeagues.setSelection(0);
    }

    @Override
    public void notifyNationalLeaguesChanged() {
        // The null check covers a call that arrives before setup has given this spinner an
        // adapter.
        if (mSpinnerNationalLeagues.getAdapter() != null) ((SpinnerItemAdapter) mSpinnerNationalLeagues.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void notifyNationalLeaguesLoading(LoadingView.State state, String msg) {
        mLoadingNationalLeagues.setState(state);
        mLoadingNationalLeagues.setTextMessage(msg);
    }

    @Override
    public void notifyRegionalLeaguesLoading(LoadingView.State state, String msg) {
        mLoadingRegionalLeagues.setState(state);
        mLoadingRegionalLeagues.setTextMessage(msg);
    }

    @Override
    public void notifyRegionalLeaguesVisibility(int visibility) {
        // Only the LoadingView's visibility changes here; the regional league spinner keeps its
        // own visibility.
        mLoadingRegionalLeagues.setVisibility(visibility);
    }

    @Override
    public void notifyRegionsLoading(LoadingView.State state, String msg) {
        mLoadingRegion.setState(state);
        mLoadingRegion.setTextMessage(msg);
    }

    @Override
    public void notifyWithRegionalLeagues() {
        if (mSpinnerRegionalLeagues.getAdapter() != null) ((SpinnerItemAdapter) mSpinnerRegionalLeagues.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void notifyWithRegionsChanged() {
        if (mSpinnerRegion.getAdapter() != null) ((SpinnerItemAdapter) mSpinnerRegion.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void notifyWithSnackError(Integer resId) {
        super.notifyWithSnackError(resId);

        // Same reset as after an insert: the presenter may receive position 0 for either league
        // spinner.
        mSpinnerNationalLeagues.setSelection(0);
        mSpinnerRegionalLeagues.setSelection(0);
    }

    @OnItemSelected(R.id.spinnerNationalLeagues)
    public void onNationalLeagueSelected(int position) {
        getPresenter().onNationalLeagueSelected(position);
    }

    @OnItemSelected(R.id.spinnerRegion)
    public void onRegionSelected(int position) {
        // Every region change goes to the presenter, including the selection Android reports when
        // the spinner first lays out.
        getPresenter().onRegionSelected(position);
    }

    @OnItemSelected(R.id.spinnerRegionalLeagues)
    public void onRegionalLeagueSelected(int position) {
        getPresenter().onRegionalLeagueSelected(position);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerFavourites.addItemDecoration(new DividerItemDecoration(R.drawable.draw_white_separator));
        mRecyclerFavourites.setNestedScrollingEnabled(false);
        // The adapters are set before the downloads start, so the notify methods find an adapter
        // to refresh. Regional leagues are not downloaded here; they wait for a region selection.
        setupNationalLeaguesSpinner();
        setupRegionSpinner();
        setupRegionalLeaguesSpinner();
        getPresenter().downloadNationalLeagues();
        getPresenter().downloadRegions();
    }

    @Override
    protected int getNumberOfColumnsResId() {
        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        return R.integer.favourite_leagues_columns;
    }
}
