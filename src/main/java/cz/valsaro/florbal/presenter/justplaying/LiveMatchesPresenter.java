/*
 * Loads the list of live matches through the data manager and forwards clicks on its rows to the
 * attached view. loadLiveMatches signals LOADING, subscribes via subscribeService and keeps the
 * returned Disposable. The success consumer refills the shared list and signals NORMAL, while the
 * failure consumer disposes, signals ERROR and empties the list. The view reads that single final
 * list through getLiveMatches. Every call into the view first checks isViewAttached, so results
 * arriving while no view is attached only update the list.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.schedule.ScheduleClickListener;
import cz.valsaro.florbal.manager.data.JustPlayingDataManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView.State;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveMatchesPresenter extends BasePresenter<LiveMatchesView> implements ScheduleClickListener {

   /**
    * Set by field injection in inject(), so it stays null until that has run; loads and
    * notification clicks depend on it.
    */
   @Inject protected JustPlayingDataManager mJustPlayingDataManager;
   @Inject protected PushNotificationsManager mPushNotificationsManager;

   /**
    * Backing list for the view's adapter. It is cleared and refilled rather than replaced, so the
    * reference handed out by getLiveMatches stays current.
    */
   private final List<BaseMatchItem> liveMatches = new ArrayList<>();
   /**
    * Handle of the current download; null or disposed means a new load may start.
    */
   private Disposable matchesSubscription;

   // PRIVATE

   private void clearMatches() {
      liveMatches.clear();
      refreshView();
   }

   private void disposeSubscription() {
      if (matchesSubscription != null && !matchesSubscription.isDisposed()) {
         matchesSubscription.dispose();
      }
   }

   private boolean isNotSubscribed() {
      return matchesSubscription == null || matchesSubscription.isDisposed();
   }

   private void handleMatchClick(MatchItem match, int position) {
      openMatchDetail(match);
   }

   /**
    * Disposes first so isNotSubscribed turns true and the next loadLiveMatches can retry. The
    * error message is then shown and the list emptied so no stale rows remain.
    */
   private void handleLoadError(Throwable throwable) throws Exception {
      disposeSubscription();

      notifyLoadingState(State.ERROR, ErrorUtils.getErrorMessageWithPrefix(R.string.just_playing_live_error_download, throwable));
      clearMatches();
   }

   private Consumer<Throwable> getErrorConsumer() {
      return this::handleLoadError;
   }

   private Consumer<List<BaseMatchItem>> getMatchesConsumer() {
      return this::handleMatchesLoaded;
   }

   /**
    * Unlike the played list, an empty result still ends in NORMAL, not EMPTY.
    */
   private void handleMatchesLoaded(List<BaseMatchItem> matchItems) throws Exception {
      liveMatches.clear();
      liveMatches.addAll(matchItems);
      refreshView();

      notifyLoadingState(State.NORMAL, null);
   }

   private void refreshView() {
      if (isViewAttached()) {
         getView().notifyDataSetChanged();
      }
   }

   private void openMatchDetail(MatchItem match) {
      if (isViewAttached()) {
         getView().notifyGoToMatchDetail(match);
      }
   }

   private void notifyOnlineClick(int position, MatchItem item) {
      if (isViewAttached()) {
         getView().notifyOnOnlineClick(item);
      }
   }

   private void notifyItemChanged(int position) {
      if (isViewAttached()) {
         getView().notifyItemChanged(position);
      }
   }

   private void openVideo(String videoUrl) {
      if (isViewAttached()) {
         getView().notifyWithVideo(videoUrl);
      }
   }

   private void notifyLoadingState(State state, String message) {
      if (isViewAttached()) {
         getView().notifyLoadingState(state, message);
      }
   }

   // GETTERS

   public List<BaseMatchItem> getLiveMatches() {
      return liveMatches;
   }

   // OVERRIDDEN

   @Override
   protected void inject() {
      getPresenterComponent().inject(this);
   }

   // PUBLIC

   public void loadLiveMatches() {
      // A second call while the stored download is still active only redraws the current list
      // instead of starting another download.
      if (isNotSubscribed()) {
         notifyLoadingState(State.LOADING, null);

         matchesSubscription = subscribeService(mJustPlayingDataManager.downloadLiveMatches(), getMatchesConsumer(), getErrorConsumer());
      } else {
         refreshView();
      }
   }

   /**
    * Only items reporting view type 3 are cast to MatchItem and opened; rows of any other type are
    * ignored without a cast.
    */
   public void onItemClick(BaseMatchItem itemContainer, int position) {
      // view type 3 is a match item
      if (itemContainer.getItemViewType() == 3) {
         handleMatchClick((MatchItem) itemContainer, position);
      }
   }

   // INTERFACES

   @Override public void onHlasenkaClick(int position, MatchItem matchItem) {
      if (isViewAttached()) {
         getView().notifyOnHlasenkaClick(matchItem);
      }
   }

   @Override public void onNotificationClick(int position, MatchItem matchItem) {
      // Hands the item to the push notifications manager, then redraws only the row at position so
      // it reflects the changed subscription.
      mPushNotificationsManager.changeMatchSubscribe(matchItem);
      notifyItemChanged(position);
   }

   @Override public void onOnlineClick(int position, MatchItem matchItem) {
      notifyOnlineClick(position, matchItem);
   }

   @Override public void onTicketClick(int position, MatchItem matchItem) {
      if (isViewAttached()) {
         // Passes the match's ticket link straight to the view as the URL to open.
         getView().redirectToUrl(matchItem.getMatch().getTicketLink());
      }
   }

   @Override public void onVideoClick(int position, MatchItem matchItem) {
      openVideo(matchItem.getMatch().getVideoLink());
   }
}
