/*
 * Base class for round tables: a recycler of round items, a loading view with reload, and an
 * options-menu filter. In onViewCreated the presenter prepares its filter items, the adapter is
 * built over the presenter's round items, and a download starts. The presenter drives the screen
 * through the TableRoundFragmentView callbacks: row updates, loading state, opening a team, or
 * showing the filter dialog. The filter dialog targets this fragment with request code 7496, and
 * onActivityResult routes that code to onFilterResult, which passes the selected items back to the
 * presenter.
 */
package cz.valsaro.florbal.fragment.results;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.results.BasketsAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.model.recycler.results.basket.BaseRoundItem;
import cz.valsaro.florbal.presenter.results.ListItemsProvider;
import cz.valsaro.florbal.presenter.results.TableRoundFragmentPresenter;
import cz.valsaro.florbal.presenter.results.TableRoundFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.TableResultsItemDecoration;

import java.util.ArrayList;

abstract class TableRoundFragment<P extends TableRoundFragmentPresenter>
    extends BaseMvpFragment<P,TableRoundFragmentView>
    implements TableRoundFragmentView {

  @BindView(R.id.recyclerGroups) RecyclerView recyclerGroups;
  @BindView(R.id.loadingGroups) LoadingView loadingGroups;

  private void initRecycler() {
    loadingGroups.setOnReloadClickListener(this::downloadItems);

    recyclerGroups.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerGroups.addItemDecoration(new TableResultsItemDecoration());

    // The presenter is cast to ListItemsProvider for the adapter, so every concrete presenter P
    // must implement that interface or a ClassCastException follows.
    BaseRecyclerAdapter adapter = new BasketsAdapter(getPresenter().getRoundItems(), (ListItemsProvider) getPresenter());
    adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseRoundItem>)this::onRoundItemClick);
    recyclerGroups.setAdapter(adapter);
  }

  private void downloadItems() {
    getPresenter().downloadItems();
  }

  private void onRoundItemClick(BaseRoundItem item, int position, View view) {
    getPresenter().onTeamClick(item);
  }

  /**
   * Only RESULT_OK applies a selection. The items are read from the ARG_SELECTED_FILTER_ITEMS
   * extra of the returned intent, and any other result code leaves the presenter's selection
   * unchanged.
   */
  private void onFilterResult(int resultCode, Intent data) {
    if(resultCode == Activity.RESULT_OK) {
      getPresenter().changeSelectedTableItems((ArrayList<RoundItemObject>)data.getSerializableExtra("ARG_SELECTED_FILTER_ITEMS"));
    }
  }

  @Override
  protected Integer getLayoutResId() {
    return R.layout.fragment_table_round;
  }

  @Nullable
  @Override
  protected Integer getMenuId() {
    return R.menu.rounds;
  }

  @Override
  public void notifyItemRangeChanged(int positionStart, int itemCount) {
    // Both notify methods skip the call if no adapter has been set yet.
    if(recyclerGroups.getAdapter() != null) {
      recyclerGroups.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
    }
  }

  @Override
  public void notifyItemRangeInserted(int positionStart, int itemCount) {
    if(recyclerGroups.getAdapter() != null) {
      recyclerGroups.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
    }
  }

  @Override
  public void notifyLoadingState(LoadingView.State state, String errorMsg) {
    loadingGroups.setState(state);
    loadingGroups.setTextMessage(errorMsg);
  }

  @Override
  public void notifyOnTeamClick(int teamId) {
    startActivity(TeamDetailActivity.createStartIntent(getBaseActivity(), teamId));
  }

  @Override
  public void notifyWithFilterDialog(ArrayList<RoundItemObject> filterItems, ArrayList<RoundItemObject> selectedItems) {
    BasketFilterDialog dialog = BasketFilterDialog.newInstance(filterItems, selectedItems);
    // The request code 7496 must match the case in onActivityResult, or the filter result is
    // dropped.
    dialog.setTargetFragment(this, 7496);
    // When the fragment manager is null, as when the fragment is not attached, the dialog is
    // simply not shown.
    if(getFragmentManager() != null) {
      dialog.show(getFragmentManager(), dialog.getFragmentTag());
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 7496:
        onFilterResult(resultCode, data);
        break;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the roundsFilter item is handled here, and every other item goes to the superclass.
    switch (item.getItemId()) {
      case R.id.roundsFilter:
        getPresenter().onFilterClick();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter's filter items are set up first, then the recycler is built, and only then is
    // the first download started.
    getPresenter().initFilterItems();
    initRecycler();
    getPresenter().downloadItems();
  }
}
