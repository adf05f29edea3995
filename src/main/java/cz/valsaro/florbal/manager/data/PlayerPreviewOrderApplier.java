/*
 * Map step bound to one player: for each emitted order list it calls
 * PlayerDataManager.applyPlayerOrder with the stored player and the list, then emits that player.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class PlayerPreviewOrderApplier
  implements Function<ArrayList<String>, PlayerPreview> {
  /**
   * Fixed at construction, so each player needs its own applier.
   */
  public final PlayerPreview player;

  public PlayerPreviewOrderApplier(PlayerPreview player) {
    this.player = player;
  }

  public PlayerPreview apply(ArrayList<String> order) throws Exception {
    PlayerDataManager.applyPlayerOrder(this.player, order);
    return this.player;
  }
}
