/*
 * Shared RxJava map step that hands a player list to PlayerDataManager.normalizePlayerList and
 * returns the list it was given, so edits made in place are kept.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListNormalizer
  implements Function<List<PlayerPreview>, List<PlayerPreview>> {
  public static final PlayerListNormalizer instance = new PlayerListNormalizer();

  private PlayerListNormalizer() {
  }

  public List<PlayerPreview> apply(List<PlayerPreview> players) throws Exception {
    PlayerDataManager.normalizePlayerList(players);
    return players;
  }
}
