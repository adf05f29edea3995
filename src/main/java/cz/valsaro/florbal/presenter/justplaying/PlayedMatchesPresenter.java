/*
 * Downloads already played matches, shows them in a list and forwards row clicks to the attached
 * view. downloadPlayedMatches signals LOADING and subscribes through subscribeService. On success
 * it refills the shared list and picks NORMAL or EMPTY depending on whether the list has items. On
 * failure it disposes, signals ERROR and empties the list. Detaching the view disposes an active
 * download, so a later call starts a new one, and view calls are skipped while no view is
 * attached.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.results.ResultsClickListener;
import cz.valsaro.florbal.manager.data.JustPlayingDataManager;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView.State;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayedMatchesPresenter extends BasePresenter<PlayedMatchesView> implements ResultsClickListener {

   /**
    * Package-private so the members injector in this package can assign it; it stays null until
    * inject() has run.
    */
   @Inject JustPlayingDataManager mJustPlayingDataManager;

   /**
    * Single list shared with the view through getMatchItems; it is always mutated in place.
    */
   private final List<BaseMatchItem> playedMatches = new ArrayList<>();
   private Disposable subscription;

   // PRIVATE

   private void clearMatches() {
      playedMatches.clear();
      refreshView();
   }

   private void disposeSubscription() {
      if (subscription != null && !subscription.isDisposed()) {
         subscription.dispose();
      }
   }

   private boolean isNotSubscribed() {
      return subscription == null || subscription.isDisposed();
   }

   private void handleMatchClick(MatchItem match, int position) {
      openMatchDetail(match);
   }

   /**
    * Disposing first makes isNotSubscribed true, so the next downloadPlayedMatches retries instead
    * of only redrawing.
    */
   private void handleLoadError(Throwable throwable) throws Exception {
      disposeSubscription();

      notifyLoadingState(State.ERROR, ErrorUtils.getErrorMessageWithPrefix(R.string.just_playing_played_error_download, throwable));
      clearMatches();
   }

   private Consumer<Throwable> getErrorConsumer() {
      return this::handleLoadError;
   }

   private Consumer<List<BaseMatchItem>> getMatchesConsumer() {
      return this::handleMatchesLoaded;
   }

   private void handleMatchesLoaded(List<BaseMatchItem> matchItems) throws Exception {
      playedMatches.clear();
      playedMatches.addAll(matchItems);
      refreshView();

      // For example, 4 downloaded items give NORMAL with no message, while 0 items give EMPTY with
      // the just_playing_played_empty text.
      if (CollectionUtils.hasItems(playedMatches)) {
         notifyLoadingState(State.NORMAL, null);
      } else {
         notifyLoadingState(State.EMPTY, ErrorUtils.getErrorString(R.string.just_playing_played_empty));
      }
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

   // PUBLIC

   public void downloadPlayedMatches() {
      // While a download is still active, a repeat call only redraws the current list rather than
      // subscribing again.
      if (isNotSubscribed()) {
         notifyLoadingState(State.LOADING, null);

         subscription = subscribeService(mJustPlayingDataManager.downloadPlayedMatches(), getMatchesConsumer(), getErrorConsumer());
      } else {
         refreshView();
      }
   }

   // GETTERS

   public List<BaseMatchItem> getMatchItems() {
      return playedMatches;
   }

   // OVERRIDDEN

   @Override
   protected void inject() {
      getPresenterComponent().inject(this);
   }

   /**
    * Disposes before delegating to the base class so a pending download stops delivering into this
    * presenter after detach; isNotSubscribed then lets the next download begin.
    */
   @Override
   public void onViewDetached() {
      disposeSubscription();
      super.onViewDetached();
   }

   // PUBLIC

   public void onResultItemClick(BaseMatchItem itemContainer, int position) {
      // view type 3 is a match item
      if (itemContainer.getItemViewType() == 3) {
         // Only view type 3 reaches the cast to MatchItem; other row types do nothing.
         handleMatchClick((MatchItem) itemContainer, position);
      }
   }

   // INTERFACES

   @Override public void onOnlineClick(int position, MatchItem matchItem) {
      notifyOnlineClick(position, matchItem);
   }

   @Override public void onVideoClick(int position, MatchItem matchItem) {
      openVideo(matchItem.getMatch().getVideoLink());
   }
}
