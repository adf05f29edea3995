/*
 * Maps an ArrayList of players to the PlayerPreview fixed at construction, after calling
 * PlayerDataManager.collectPlayerPreview with both; the list is never returned, only that preview.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class PlayerPreviewCollector implements Function<ArrayList, PlayerPreview> {
    public final PlayerPreview player;

    public PlayerPreviewCollector(PlayerPreview player) {
        this.player = player;
    }

    @Override
    public PlayerPreview apply(ArrayList playerList) throws Exception {
        PlayerDataManager.collectPlayerPreview(player, playerList);
        return player;
    }
}
