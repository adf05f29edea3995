/*
 * Stores favourite leagues, teams and players through RxPaper, each kind in its own book keyed by
 * the preview's persistent id. Their display orders are kept as string lists in one shared orders
 * book. The saved* methods look up whether a preview is stored and stamp the answer onto that
 * preview through a favourite setter. processOverSeasonTeam chains the orders book and the teams
 * book to move a team from its previous persistent id to its current one.
 */
package cz.valsaro.florbal.persistance.paper.favourites;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.persistance.paper.RxPaper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavouritesPaperHelper {

  /**
   * Each entity kind has its own book, so the same persistent id can be stored as a league, a team
   * and a player without clashing.
   */
  private final String leaguesBookKey;
  private final String teamsBookKey;
  private final String playersBookKey;
  /**
   * A single book holds all three order lists, told apart by the three keys below.
   */
  private final String ordersBookKey;

  /**
   * Each key holds an ArrayList of strings; for teams, TeamOrderReplacer treats these strings as
   * persistent ids.
   */
  private final String leaguesOrderKey;
  private final String teamsOrderKey;
  private final String playersOrderKey;

  /**
   * The constructor takes no arguments, so FavouritesPaperHelper_Factory can build it directly;
   * all book and key names are constants.
   */
  @Inject
  public FavouritesPaperHelper() {
    playersBookKey = "BOOK_PLAYERS";
    leaguesBookKey = "BOOK_LEAGUES";
    teamsBookKey = "BOOK_TEAMS";

    ordersBookKey = "BOOK_ORDERS";

    leaguesOrderKey = "KEY_LEAGUES_ORDER";
    teamsOrderKey = "KEY_TEAMS_ORDER";
    playersOrderKey = "KEY_PLAYERS_ORDER";
  }

  //region LEAGUES

  public Observable<LeaguePreview> deleteLeague(LeaguePreview preview) {
    // Deletes by the preview's persistent id, the same key writeLeague stores it under.
    return deleteLeagueByKey(preview.getPersistentId());
  }

  public Observable<LeaguePreview> deleteLeagueByKey(String leagueId) {
    return RxPaper.book(leaguesBookKey).delete(leagueId);
  }

  public Observable<LeaguePreview> writeLeague(LeaguePreview preview) {
    // The persistent id is the key that deleteLeague, savedLeague and containsLeague later look
    // up.
    return RxPaper.book(leaguesBookKey).write(preview.getPersistentId(), preview);
  }

  public Observable<List<LeaguePreview>> readLeagues() {
    return RxPaper.<LeaguePreview>readBook(leaguesBookKey);
  }

  public Observable<Integer> countLeagues() {
    // Counts keys instead of reading every object: three stored leagues give a key list of size 3,
    // so it emits 3.
    return RxPaper.<LeaguePreview>book(leaguesBookKey).getAllKeys().map(List::size);
  }

  public Observable<LeaguePreview> savedLeague(LeaguePreview preview) {
    // This mutates the passed preview: its favourite flag becomes the exists result, and that same
    // object is emitted.
    return RxPaper.<LeaguePreview>book(leaguesBookKey).exists(preview.getPersistentId())
            .map(new LeagueFavouriteSetter(preview));
  }

  public Observable<Boolean> containsLeague(LeaguePreview preview) {
    return RxPaper.<LeaguePreview>book(leaguesBookKey).exists(preview.getPersistentId());
  }

  //endregion

  //region TEAMS

  public Observable<TeamPreview> deleteTeam(String teamId) {
    return RxPaper.<TeamPreview>book(teamsBookKey).delete(teamId);
  }

  public Observable<TeamPreview> deleteTeam(TeamPreview teamPreview) {
    // Both team delete overloads end in the string-id version, which processOverSeasonTeam also
    // calls with the previous id.
    return deleteTeam(teamPreview.getPersistentId());
  }

  public Observable<TeamPreview> writeTeam(TeamPreview preview) {
    return RxPaper.<TeamPreview>book(teamsBookKey).write(preview.getPersistentId(), preview);
  }

  public Observable<List<TeamPreview>> readTeams() {
    return RxPaper.<TeamPreview>readBook(teamsBookKey);
  }

  public Observable<Integer> countTeams() {
    return RxPaper.<TeamPreview>book(teamsBookKey).getAllKeys().map(List::size);
  }

  public Observable<TeamPreview> savedTeam(TeamPreview preview) {
    return RxPaper.<TeamPreview>book(teamsBookKey).exists(preview.getPersistentId())
            .map(new TeamFavouriteSetter(preview));
  }

  public Observable<Boolean> containsTeam(TeamPreview preview) {
    // Delegates to the string overload, which takes the persistent id directly.
    return containsTeam(preview.getPersistentId());
  }

  public Observable<Boolean> containsTeam(String preview) {
    return RxPaper.<TeamPreview>book(teamsBookKey).exists(preview);
  }

  //endregion

  //region PLAYERS

  public Observable<PlayerPreview> deletePlayer(PlayerPreview preview) {
    return RxPaper.<PlayerPreview>book(playersBookKey).delete(preview.getPersistentId());
  }

  public Observable<PlayerPreview> writePlayer(PlayerPreview preview) {
    return RxPaper.<PlayerPreview>book(playersBookKey).write(preview.getPersistentId(), preview);
  }

  public Observable<List<PlayerPreview>> readPlayers() {
    return RxPaper.<PlayerPreview>readBook(playersBookKey);
  }

  public Observable<Integer> countPlayers() {
    return RxPaper.<PlayerPreview>book(playersBookKey).getAllKeys().map(List::size);
  }

  public Observable<PlayerPreview> savedPlayer(PlayerPreview preview) {
    // Works like savedLeague: the passed player preview gets its favourite flag set and is emitted
    // itself.
    return RxPaper.<PlayerPreview>book(playersBookKey).exists(preview.getPersistentId())
            .map(new PlayerFavouriteSetter(preview));
  }

  public Observable<Boolean> containsPlayer(PlayerPreview preview) {
    return RxPaper.<PlayerPreview>book(playersBookKey).exists(preview.getPersistentId());
  }

  //endregion

  //region OVERSEASON

  public Observable<TeamPreview> processOverSeasonTeam(TeamPreview fromServer) {
    // The steps run in sequence. It reads the stored team order (an empty list if none) and swaps
    // the previous id for the current one. It writes the order back, replaces the written list
    // with fromServer, deletes the team stored under the previous id, then writes fromServer under
    // its current id. If the previous id is not in the order, including when no order is stored,
    // TeamOrderReplacer throws and the chain errors before any team is deleted or written. Because
    // the delete runs before the write, the team still ends up stored if both ids are equal.
    return readTeamsOrder()
        .map(new TeamOrderReplacer(fromServer))
        .flatMap(this::writeTeamsOrder)
        .map(new TeamOrderResultMapper(fromServer))
        .flatMap(team -> deletePreviousTeam(fromServer, team))
        .flatMap(team -> rewriteTeam(fromServer, team));
  }

  /**
   * The upstream value is ignored; the team written is the fromServer preview passed into
   * processOverSeasonTeam.
   */
  private ObservableSource<TeamPreview> rewriteTeam(TeamPreview teamPreview, TeamPreview ignored) throws Exception {
    return writeTeam(teamPreview);
  }

  /**
   * Deletes the entry under the team's previous persistent id; the upstream value is not used.
   */
  private ObservableSource<TeamPreview> deletePreviousTeam(TeamPreview teamPreview, TeamPreview ignored) throws Exception {
    return deleteTeam(teamPreview.getPreviousPersistentId());
  }

  /**
   * Reads the stored order of teams, or emits an empty list when no order is stored.
   *
   * @see RxPaper
   */

  public Observable<ArrayList<String>> readTeamsOrder() {
    // Checking exists first avoids reading a missing key; the flatMap then picks between the
    // stored list and a fresh empty one.
    return RxPaper.book(ordersBookKey).exists(teamsOrderKey).flatMap(this::readTeamsOrderIfExists);
  }

  /**
   * The raw ObservableSource return type lets both branches, the stored read and a new ArrayList,
   * pass as the list type the caller declares.
   */
  private ObservableSource readTeamsOrderIfExists(Boolean exists) throws Exception {
    if (exists) {
      return RxPaper.book(ordersBookKey).read(teamsOrderKey);
    }
    // A new list is built on each call, so callers may modify it, as TeamOrderReplacer does.
    return Observable.just(new ArrayList());
  }

  public Observable<ArrayList<String>> writeTeamsOrder(ArrayList<String> order) {
    // Replaces the whole stored list under teamsOrderKey; processOverSeasonTeam passes the list
    // with the swapped id.
    return RxPaper.book(ordersBookKey).write(teamsOrderKey, order);
  }

  public Observable<ArrayList<String>> readLeaguesOrder() {
    // Same exists-then-read pattern as readTeamsOrder, under leaguesOrderKey.
    return RxPaper.book(ordersBookKey).exists(leaguesOrderKey).flatMap(this::readLeaguesOrderIfExists);
  }

  private ObservableSource readLeaguesOrderIfExists(Boolean exists) throws Exception {
    if (exists) {
      return RxPaper.book(ordersBookKey).read(leaguesOrderKey);
    }
    return Observable.just(new ArrayList<>());
  }

  public Observable<ArrayList<String>> writeLeaguesOrder(ArrayList<String> order) {
    return RxPaper.book(ordersBookKey).write(leaguesOrderKey, order);
  }



  public Observable<ArrayList<String>> readPlayersOrder() {
    // Same pattern for players; it emits an empty list when nothing is stored under
    // playersOrderKey.
    return RxPaper.book(ordersBookKey).exists(playersOrderKey).flatMap(this::readPlayersOrderIfExists);
  }

  private ObservableSource readPlayersOrderIfExists(Boolean exists) throws Exception {
    if (exists) {
      return RxPaper.book(ordersBookKey).read(playersOrderKey);
    }
    return Observable.just(new ArrayList<>());
  }

  public Observable<ArrayList<String>> writePlayersOrder(ArrayList<String> order) {
    return RxPaper.book(ordersBookKey).write(playersOrderKey, order);
  }



  //endregion

}
