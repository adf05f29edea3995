/*
 * Shared RxJava map step that passes a player list to PlayerDataManager.sortPlayerList and emits
 * that same list, not a sorted copy.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListSorter
  implements Function<List<PlayerPreview>, List<PlayerPreview>> {
  public static final PlayerListSorter instance = new PlayerListSorter();

  private PlayerListSorter() {
  }

  public List<PlayerPreview> apply(List<PlayerPreview> players) throws Exception {
    PlayerDataManager.sortPlayerList(players);
    return players;
  }
}
