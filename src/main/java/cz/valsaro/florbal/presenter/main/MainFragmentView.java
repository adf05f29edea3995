/*
 * Declares the callbacks MainFragmentPresenter uses to drive its screen. These cover loading
 * states for the article pager and the three favourites sections, range inserts and removals for
 * those lists, navigation to team, player and league previews, and overlay, snackbar, video and
 * live-layout toggles. The presenter calls them only while the view is attached.
 */
package cz.valsaro.florbal.presenter.main;

import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

import java.util.List;

public interface MainFragmentView extends BaseView {

    void showSnackError(String message);

    void notifySwipeArticles();

    /**
     * Range methods take a start index and a count; the presenter always passes start 0 and the
     * full list size.
     */
    void notifyTeamsRangeRemoved(int _startIndex, int _itemsCount);

    void notifyPlayersRangeRemoved(int _startIndex, int _itemsCount);

    void notifyLeaguesRangeRemoved(int _startIndex, int _itemsCount);

    /**
     * The message is null for LOADING and NORMAL and carries the built error text for ERROR.
     */
    void notifyViewPagerLoading(LoadingView.State _state, String _message);

    void notifyTeamsLoading(LoadingView.State _state, String _message);

    void notifyPlayersLoading(LoadingView.State _state, String _message);

    void notifyLeaguesLoading(LoadingView.State _state, String _message);

    void notifyGoToTeam(TeamPreview _team);

    void notifyGoToPlayer(PlayerPreview _player);

    void notifyGoToLeague(LeaguePreview _league);

    void notifyLiveRepreMatchesChanged();

    void notifyOnOnlineClick(MatchItem _item);

    void notifyTeamsRangeInserted(int _startIndex, int _itemsCount);

    void notifyPlayersRangeInserted(int _startIndex, int _itemsCount);

    void notifyLeaguesRangeInserted(int _startIndex, int _itemsCount);

    void showTransparentLoading();

    void hideTransparentLoading();

    void showLiveRepreLayout();

    void hideLiveRepreLayout();

    void notifyWithVideo(String _url);

    void notifyOnAddItemClicked(FlorbalItemType _type);

    void notifyWithArticles(List<ArticlePreview> _articles);
}
