/*
 * Three plain constants, carrying no data beyond name and ordinal.
 */
package cz.valsaro.florbal.model.otto;

public enum ReloadEvent {
    LEAGUES,
    TEAMS,
    PLAYERS
}
