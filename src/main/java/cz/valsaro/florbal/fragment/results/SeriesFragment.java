/*
 * Shows a list of play-off series for one superstructure id, with a loading view that also offers
 * a reload. Once the view exists, the adapter is wired to the presenter's series items and a
 * download starts. The presenter then calls back through the SeriesFragmentView methods: it
 * reports inserted rows, changes the loading state or asks to open a tapped series. The id travels
 * from newInstance through the fragment arguments into the presenter factory, and it is written
 * back under the same key when state is saved.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.results.PlayOffSeriesActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.results.SeriesAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.results.playoff.BaseSeriesItem;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.SeriesFragmentPresenter;
import cz.valsaro.florbal.presenter.results.SeriesFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.results.SeriesFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.PlayoffItemDecoration;

public class SeriesFragment extends BaseMvpFragment<SeriesFragmentPresenter, SeriesFragmentView> implements SeriesFragmentView {

  private static final String ARG_SUPERSTRUCTURE_ID = "ARG_SUPERSTRUCTURE_ID";

  @BindView(R.id.recyclerSeries) RecyclerView mRecyclerSeries;
  @BindView(R.id.loadingSeries) LoadingView mLoadingSeries;

  /**
   * Needs the bound views, so it runs from onViewCreated. The adapter is built over the list
   * returned by getPresenter().getSeriesItems(), and the presenter signals new rows through
   * notifyItemRangeInserted. The reload button goes through the same presenter download as the
   * first load.
   */
  private void initViews() {

    mLoadingSeries.setOnReloadClickListener(this::downloadSeries);

    mRecyclerSeries.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerSeries.addItemDecoration(new PlayoffItemDecoration(R.drawable.draw_white_opacity10_separator));

    BaseRecyclerAdapter adapter = new SeriesAdapter(getPresenter().getSeriesItems());
    // The cast picks the OnItemClickListener type for the method reference. A row click passes
    // only the item and position on to the presenter, and the clicked view is ignored.
    adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseSeriesItem>)this::onSeriesItemClick);
    mRecyclerSeries.setAdapter(adapter);
  }

  private void downloadSeries() {
    getPresenter().downloadSeries();
  }

  private void onSeriesItemClick(BaseSeriesItem item, int position, View view) {
    getPresenter().onPlayOffItemClick(item, position);
  }

  /**
   * The id is stored as an int under ARG_SUPERSTRUCTURE_ID, so getFactoryPresenter can read it
   * back.
   */
  public static SeriesFragment newInstance(Integer superStructureId) {
    Bundle args = new Bundle();
    args.putInt(ARG_SUPERSTRUCTURE_ID, superStructureId);
    SeriesFragment fragment = new SeriesFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  protected PresenterFactory<SeriesFragmentPresenter> getFactoryPresenter(@Nullable Bundle args) {
    // If the bundle is null or lacks the key, the factory gets a null id instead of a default
    // number.
    Integer superStructureId = args != null && args.containsKey(ARG_SUPERSTRUCTURE_ID) ? args.getInt(ARG_SUPERSTRUCTURE_ID) : null;
    return new SeriesFragmentPresenterFactory(superStructureId);
  }

  @Override
  protected Integer getLayoutResId() {
    return R.layout.fragment_series;
  }

  @Override
  public void notifyItemRangeInserted(int positionStart, int itemCount) {
    // Guards against a call arriving before initViews has set the adapter.
    if(mRecyclerSeries.getAdapter() != null) {
      mRecyclerSeries.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
    }
  }

  @Override
  public void notifyLoadingState(LoadingView.State state, String errorMsg) {
    mLoadingSeries.setState(state);
    mLoadingSeries.setTextMessage(errorMsg);
  }

  @Override
  public void notifyOnSeriesClick(SeriesItem item) {
    startActivity(PlayOffSeriesActivity.createStartIntent(getBaseActivity(), item));
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Written under the same key that getFactoryPresenter reads, so the presenter's current id is
    // kept across recreation.
    outState.putInt(ARG_SUPERSTRUCTURE_ID, getPresenter().getSuperStructureId());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views are initialised before the download starts, so callbacks from the presenter find
    // the adapter and loading view ready.
    initViews();
    getPresenter().downloadSeries();
  }
}
