/*
 * Pages a stats ranking, ten rows at a time, into a list that getStatsItems exposes to the view,
 * reporting each insert and removal by position. getStatsItems creates the list lazily and must
 * run before any method that reads statsItems, since those dereference it directly.
 * downloadNextStats writes the chosen entity and object into the shared StatsFilter, shows a
 * full-screen loading state or a trailing loading row, and requests a page whose offset is the
 * count of type-1 rows already held. The response handler removes the loading row, ensures a
 * header at position 0, appends rows and ends paging on an empty page. The error handler shows a
 * full-screen error when nothing is held and a snackbar otherwise.
 */
package cz.valsaro.florbal.presenter.stats;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.StatsDataManager;
import cz.valsaro.florbal.model.entity.stats.StatsEntity;
import cz.valsaro.florbal.model.entity.stats.StatsFilter;
import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.model.entity.stats.StatsSuperStructure;
import cz.valsaro.florbal.model.entity.stats.StatsSuperStructuresWrapper;
import cz.valsaro.florbal.model.recycler.stats.BaseStatsItem;
import cz.valsaro.florbal.model.recycler.stats.StatsHeader;
import cz.valsaro.florbal.model.recycler.stats.StatsItem;
import cz.valsaro.florbal.model.recycler.stats.StatsLoading;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.recycler.VerticalEndlessInterface;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StatsFragmentPresenter extends BasePresenter<StatsFragmentView> implements VerticalEndlessInterface {

    private Integer primaryColor;
    /**
     * Rows by view type: 0 header, 1 stats row (StatsItem), 2 loading row. Null until
     * getStatsItems first runs.
     */
    private List<BaseStatsItem> statsItems;
    /**
     * Cleared when a page returns no rows; only refreshStats sets it back to true.
     */
    private boolean hasNext = true;
    /**
     * Set through setLoading by the endless-scroll caller; both response handlers reset it to
     * false.
     */
    private boolean loading;

    @Inject
    protected StatsDataManager mStatsDataManager;

    /**
     * Each request overwrites this filter's entity and object, so it always holds the values of
     * the last request.
     */
    private StatsFilter statsFilter;

    // filter
    private StatsEntity activeEntity = StatsEntity.PLAYER;
    private StatsObject activeObject = StatsObject.POINTS;
    /**
     * Null until the first non-empty structure list arrives; until then null is passed to the data
     * manager.
     */
    private StatsSuperStructure selectedSuperStructure = null;
    /**
     * Replaced only by a non-empty list, so an empty or missing list keeps the previous one for
     * the header.
     */
    private List<StatsSuperStructure> superStructures = new ArrayList<>();

    public StatsFragmentPresenter(StatsFilter statsFilter) {
        this.statsFilter = statsFilter;
    }

    /**
     * Appends a loading row only when none exists, so repeated page requests never stack loading
     * rows.
     */
    private void addLoadingItem() {
        Stream.of(statsItems)
                .filter(item -> item.getItemViewType() == 2)
                .findFirst()
                .executeIfAbsent(() -> appendLoadingItem());
    }

    /**
     * Inserts the header once, built from activeObject and superStructures as they are at that
     * moment; later pages skip it.
     */
    private void addHeaderIfAbsent() {
        Stream.of(statsItems)
                .filter(item -> item.getItemViewType() == 0)
                .findFirst()
                .executeIfAbsent(() -> addHeader());
    }

    /**
     * Keeps an existing selection across pages. For example, with structures [A, B(default)] and
     * none selected, B is chosen; with no default, A is chosen.
     */
    private void updateSuperStructures(List<StatsSuperStructure> superStructures) {
        if (CollectionUtils.hasItems(superStructures)) {
            this.superStructures = superStructures;
            if (selectedSuperStructure == null) {
                selectedSuperStructure = Stream.of(superStructures)
                        .filter(StatsSuperStructure::isDefault)
                        .findFirst()
                        .orElse(this.superStructures.get(0));
            }
        }
    }

    private void addHeader() {
        statsItems.add(0, new StatsHeader(activeObject, superStructures));
        notifyItemInserted(0);
    }

    private Consumer<StatsSuperStructuresWrapper> getStatsConsumer() {
        return this::handleStatsResponse;
    }

    private Consumer<Throwable> getStatsErrorConsumer() {
        return this::handleStatsError;
    }

    /**
     * Counts only stats rows, so the header and loading row do not shift the offset. For example,
     * a header, 10 rows and a loading row give offset 10.
     */
    private int getStatsOffset() {
        return (int) Stream.of(statsItems)
                .filter(item -> item.getItemViewType() == 1)
                .count();
    }

    private void appendLoadingItem() {
        statsItems.add(new StatsLoading());
        notifyItemInserted(statsItems.size() - 1);
    }

    /**
     * The loading row is removed first so new rows land right after the last data row.
     * insertionPosition is read after the header may be added. On a first page of 10, the header
     * goes to 0, the size becomes 1, and the range inserted is (1, 10).
     */
    private void handleStatsResponse(StatsSuperStructuresWrapper statsSuperStructuresWrapper) throws Exception {
        removeLoadingItem();
        setLoading(false);

        List<StatsItem> statsItemList = statsSuperStructuresWrapper.getStatsItems();

        if (CollectionUtils.isEmpty(statsItemList)) {
            hasNext = false;
        }

        // The empty state is shown only when nothing is held and nothing came back; a later empty
        // page just ends paging.
        if (!CollectionUtils.hasItems(statsItems) && !CollectionUtils.hasItems(statsItemList)) {
            String errorString = ErrorUtils.getErrorString(R.string.stats_empty_message);
            notifyLoadingState(LoadingView.State.EMPTY, errorString);
        } else {
            updateSuperStructures(statsSuperStructuresWrapper.getSuperStructures());
            addHeaderIfAbsent();
            int insertionPosition = statsItems.size();
            statsItems.addAll(statsItemList);
            notifyLoadingState(LoadingView.State.NORMAL, null);
            notifyItemRangeInserted(insertionPosition, statsItemList.size());
        }
    }

    /**
     * With rows already shown, the list is kept and only a snackbar reports the failure.
     */
    private void handleStatsError(Throwable throwable) throws Exception {
        String context = ErrorUtils.getErrorMessageWithPrefix(R.string.stats_error_message, throwable);

        removeLoadingItem();
        setLoading(false);

        if (CollectionUtils.isEmpty(statsItems)) {
            notifyLoadingState(LoadingView.State.ERROR, context);
        } else {
            notifyWithSnackError(context);
        }
    }

    private void notifyItemInserted(int position) {
        if (isViewAttached()) {
            getView().notifyItemInserted(position);
        }
    }

    private void notifyItemRangeInserted(int startPos, int count) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(startPos, count);
        }
    }

    private void notifyItemRemoved(int position) {
        if (isViewAttached()) {
            getView().notifyItemRemoved(position);
        }
    }

    private void notifyLoadingState(LoadingView.State loadingState, String errorMessage) {
        if (isViewAttached()) {
            getView().notifyLoadingState(loadingState, errorMessage);
        }
    }

    private void notifyWithSnackError(String errorMessage) {
        if (isViewAttached()) {
            getView().notifyWithSnackError(errorMessage);
        }
    }

    /**
     * Finds the position with indexOf, so the item must still be in the list; the view is told
     * that same index.
     */
    private void removeItem(BaseStatsItem item) {
        int index = statsItems.indexOf(item);
        statsItems.remove(index);
        notifyItemRemoved(index);
    }

    private void notifyItemRangeRemoved(int start, int count) {
        if (isViewAttached()) {
            getView().notifyItemRangeRemoved(start, count);
        }
    }

    private void removeLoadingItem() {
        Stream.of(statsItems)
                .filter(it -> it.getItemViewType() == 2)
                .findFirst()
                .executeIfPresent(this::removeItem);
    }

    private void notifyPlayerClicked(int playerId) {
        if (isViewAttached()) {
            getView().notifyOnPlayerClicked(playerId);
        }
    }

    private void notifySelectClicked(StatsEntity activeEntity, StatsObject activeObject) {
        if (isViewAttached()) {
            getView().notifyOnSelectClicked(activeEntity, activeObject);
        }
    }

    private void openPlayerStats(StatsItem statsItem) {
        notifyPlayerClicked(statsItem.getPlayerStatsResponse().getPlayerId());
    }

    /**
     * Reports the removed range using the size taken before clearing; hasNext and the selections
     * stay as they were.
     */
    public void clearStats() {
        int itemCount = statsItems.size();
        statsItems.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(StatsFragmentPresenter.this);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void downloadNextData() {
        downloadNextStats();
    }

    @Override
    public boolean hasNextData() {
        return hasNext;
    }

    /**
     * The offset is computed after any loading row is added, which does not change it because only
     * type-1 rows are counted.
     */
    public void downloadNextStats() {
        if (CollectionUtils.isEmpty(statsItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
        } else {
            addLoadingItem();
        }

        statsFilter.setStatsObject(activeObject);
        statsFilter.setStatsEntity(activeEntity);

        subscribeService(
                mStatsDataManager.downloadStats(statsFilter, selectedSuperStructure, 10, getStatsOffset()),
                getStatsConsumer(),
                getStatsErrorConsumer()
        );
    }

    /**
     * With rows already held, no request is made; the view is told all held rows were inserted,
     * for example range (0, 11) for 11 rows.
     */
    public void downloadStats() {
        if (CollectionUtils.isEmpty(statsItems)) {
            downloadNextStats();
        } else {
            notifyItemRangeInserted(0, statsItems.size());
        }
    }

    public StatsEntity getActiveEntity() {
        return activeEntity;
    }

    public StatsObject getActiveObject() {
        return activeObject;
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public StatsSuperStructure getSelectedSuperStructure() {
        return selectedSuperStructure;
    }

    public StatsFilter getStatsFilter() {
        return statsFilter;
    }

    public List<BaseStatsItem> getStatsItems() {
        if (statsItems == null) {
            statsItems = new ArrayList<>();
        }
        return statsItems;
    }

    public void onSelectClicked() {
        notifySelectClicked(activeEntity, activeObject);
    }

    /**
     * Only stats rows (type 1) open player stats; clicks on the header and loading row are
     * ignored.
     */
    public void onStatsItemClick(BaseStatsItem baseStatsItem) {
        if (baseStatsItem.getItemViewType() == 1) {
            openPlayerStats((StatsItem) baseStatsItem);
        }
    }

    /**
     * Clears rows, re-enables paging and downloads the first page again.
     */
    public void refreshStats() {
        clearStats();
        hasNext = true;
        downloadNextStats();
    }

    /**
     * Also resets the object to the entity's first object, so the entity must list at least one
     * object.
     */
    public void setActiveEntity(StatsEntity activeEntity) {
        this.activeEntity = activeEntity;
        this.activeObject = activeEntity.getObjects().get(0);
    }

    public void setActiveObject(StatsObject activeObject) {
        this.activeObject = activeObject;
    }

    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSelectedSuperStructure(StatsSuperStructure selectedSuperStructure) {
        this.selectedSuperStructure = selectedSuperStructure;
    }
}
