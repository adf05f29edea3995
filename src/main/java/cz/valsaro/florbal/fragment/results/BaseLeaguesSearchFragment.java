/*
 * Base screen for finding a league in three ways: a spinner of national leagues, a region spinner
 * that drives a spinner of regional leagues, and three buttons for fixed leagues. Each spinner's
 * adapter reads a list owned by the presenter and has its own LoadingView whose retry asks the
 * presenter again. The presenter reports list changes and load states through the notify methods.
 * Picks and button clicks go to the presenter, which calls notifyGoToLeague. Subclasses supply
 * only the selection type passed to the detail screen.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.adapter.SpinnerItemAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.navigator.LeagueDetailNavigator;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.BaseLeagueSearchFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.results.BaseLeaguesSearchFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BaseLeaguesSearchFragmentView;
import cz.valsaro.florbal.util.TransparentLoadingUtil;
import cz.valsaro.florbal.view.custom.LoadingView;

public abstract class BaseLeaguesSearchFragment
        extends BaseMvpFragment<BaseLeaguesSearchFragmentPresenter, BaseLeaguesSearchFragmentView>
        implements BaseLeaguesSearchFragmentView {

    /**
     * Each spinner has a LoadingView of its own that shows load state and offers a retry for that
     * spinner alone.
     */
    @BindView(R.id.spinnerNationalLeagues) AppCompatSpinner mSpinnerNationalLeagues;
    @BindView(R.id.loadingNationalLeagues) LoadingView mLoadingNationalLeagues;
    @BindView(R.id.spinnerRegion) AppCompatSpinner mSpinnerRegion;
    @BindView(R.id.loadingRegion) LoadingView mLoadingRegion;
    @BindView(R.id.spinnerRegionalLeagues) AppCompatSpinner mSpinnerRegionalLeagues;
    @BindView(R.id.loadingRegionalLeagues) LoadingView mLoadingRegionalLeagues;
    /**
     * Overlay switched by showTransparentLoading and hideTransparentLoading; frameRoot serves only
     * as the anchor for error snackbars.
     */
    @BindView(R.id.frameTransparentLoading) FrameLayout mFrameTransparentLoading;
    @BindView(R.id.frameRoot) FrameLayout mFrameRoot;

    @Override
    protected @NonNull PresenterFactory<BaseLeaguesSearchFragmentPresenter> getFactoryPresenter(
            @Nullable Bundle bundle) {
        return new BaseLeagueSearchFragmentPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_base_search_leagues;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three adapters are set before any download starts, so change notifications from
        // these downloads find an adapter to refresh.
        setupNationalLeaguesSpinner();
        setupRegionSpinner();
        setupRegionalLeaguesSpinner();
        // Regional leagues are not downloaded here; they are requested through onRegionSelected
        // once a region is selected.
        getPresenter().downloadNationalLeagues();
        getPresenter().downloadRegions();
    }

    private void setupNationalLeaguesSpinner() {
        mLoadingNationalLeagues.setOnReloadClickListener(this::reloadNationalLeagues);
        // requireContext throws when the fragment has no context; here it runs from onViewCreated,
        // where one exists.
        SpinnerItemAdapter adapter = new SpinnerItemAdapter(requireContext(),
                getPresenter().getNationalLeagues());
        mSpinnerNationalLeagues.setAdapter(adapter);
    }

    private void setupRegionalLeaguesSpinner() {
        mLoadingRegionalLeagues.setOnReloadClickListener(this::reloadRegionalLeagues);
        SpinnerItemAdapter adapter = new SpinnerItemAdapter(requireContext(),
                getPresenter().getRegionalLeagues());
        mSpinnerRegionalLeagues.setAdapter(adapter);
    }

    private void setupRegionSpinner() {
        mLoadingRegion.setOnReloadClickListener(this::reloadRegions);
        SpinnerItemAdapter adapter = new SpinnerItemAdapter(requireContext(),
                getPresenter().getRegions());
        mSpinnerRegion.setAdapter(adapter);
    }

    private void reloadNationalLeagues() {
        getPresenter().downloadNationalLeagues();
    }

    private void reloadRegionalLeagues() {
        // Regional leagues depend on the region, so a retry replays the current region position
        // through onRegionSelected instead of calling a separate download.
        getPresenter().onRegionSelected(mSpinnerRegion.getSelectedItemPosition());
    }

    private void reloadRegions() {
        getPresenter().downloadRegions();
    }

    /**
     * Subclasses choose the league selection type; it is read only when notifyGoToLeague opens the
     * detail screen.
     */
    protected abstract BaseLeagueDetailActivity.LeagueSelectionType getSelectionType();


    // region view

    @OnItemSelected(R.id.spinnerNationalLeagues)
    public void onNationalLeagueSelected() {
        // The binding calls this with no arguments, so the position is read from the spinner
        // itself.
        int position = mSpinnerNationalLeagues.getSelectedItemPosition();
        getPresenter().onSearchNationalClick(position);
    }

    @OnItemSelected(R.id.spinnerRegion)
    public void onRegionSelected(int position) {
        // The regional spinner goes back to its first item before the presenter loads the list for
        // the new region, so an index from the old region's list is not kept.
        mSpinnerRegionalLeagues.setSelection(0);
        getPresenter().onRegionSelected(position);
    }

    @OnItemSelected(R.id.spinnerRegionalLeagues)
    public void onRegionalLeagueSelected() {
        int position = mSpinnerRegionalLeagues.getSelectedItemPosition();
        getPresenter().onSearchRegionalClick(position);
    }

    /**
     * Each of the three fixed-league buttons maps to its own presenter call; none of them reads
     * spinner state.
     */
    @OnClick(R.id.buttonTipsportSuperliga)
    public void onTipsportSuperligaClick() {
        getPresenter().onTipsportSuperligaClick();
    }

    @OnClick(R.id.buttonExtraligaZen)
    public void onExtraligaZenClick() {
        getPresenter().onExtraligaZenClick();
    }

    @OnClick(R.id.buttonLigaMuzu)
    public void onLigaMuzuClick() {
        getPresenter().onLigaMuzuClick();
    }

    @Override
    public void showTransparentLoading() {
        TransparentLoadingUtil.showTransparentLoading(mFrameTransparentLoading);
    }

    @Override
    public void hideTransparentLoading() {
        TransparentLoadingUtil.hideTransparentLoading(mFrameTransparentLoading);
    }

    @Override
    public void showSnackError(String message) {
        Snackbar.make(mFrameRoot, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void notifyNationalLeaguesLoading(LoadingView.State state, String message) {
        mLoadingNationalLeagues.setState(state);
        mLoadingNationalLeagues.setTextMessage(message);
    }

    @Override
    public void notifyRegionsLoading(LoadingView.State state, String message) {
        mLoadingRegion.setState(state);
        mLoadingRegion.setTextMessage(message);
    }

    @Override
    public void notifyRegionalLeaguesLoading(LoadingView.State state, String message) {
        mLoadingRegionalLeagues.setState(state);
        mLoadingRegionalLeagues.setTextMessage(message);
    }

    @Override
    public void notifyNationalLeaguesChanged() {
        // The cast holds because all three setup methods install a SpinnerItemAdapter; the null
        // check covers calls made before setup.
        if (mSpinnerNationalLeagues.getAdapter() != null) {
            ((SpinnerItemAdapter) mSpinnerNationalLeagues.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void notifyWithRegionalLeagues() {
        if (mSpinnerRegionalLeagues.getAdapter() != null) {
            ((SpinnerItemAdapter) mSpinnerRegionalLeagues.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void notifyWithRegionsChanged() {
        if (mSpinnerRegion.getAdapter() != null) {
            ((SpinnerItemAdapter) mSpinnerRegion.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void notifyRegionalLeaguesVisibility(int visibility) {
        // Only the regional leagues' loading view changes visibility; the regional spinner is left
        // as it is.
        mLoadingRegionalLeagues.setVisibility(visibility);
    }

    @Override
    public void notifyGoToLeague(LeaguePreview data) {
        // The selection type comes from the subclass, so the same league preview opens the detail
        // screen in that subclass's mode.
        startActivity(LeagueDetailNavigator.createStartIntent(getBaseActivity(), data,
                getSelectionType()));
    }


    // endregion
}
