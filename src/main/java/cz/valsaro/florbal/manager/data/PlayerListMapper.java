/*
 * Shared RxJava map step that runs PlayerDataManager.mapPlayerList on a player list and emits the
 * same list, carrying any in-place changes downstream.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListMapper
  implements Function<List<PlayerPreview>, List<PlayerPreview>> {
  public static final PlayerListMapper instance = new PlayerListMapper();

  private PlayerListMapper() {
  }

  public List<PlayerPreview> apply(List<PlayerPreview> players) throws Exception {
    PlayerDataManager.mapPlayerList(players);
    return players;
  }
}
