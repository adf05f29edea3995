/*
 * Six plain constants, carrying no data beyond name and ordinal.
 */
package cz.valsaro.florbal.model.otto;

public enum FinishEvent {
    PLAYER,
    TEAM,
    LEAGUE,
    ONLINE,
    MATCH_DETAIL,
    PLAY_OFF
}
