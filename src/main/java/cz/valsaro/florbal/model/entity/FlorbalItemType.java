/*
 * Lists seven constant item kinds: three favourite groups and four representation groups.
 */
package cz.valsaro.florbal.model.entity;

public enum FlorbalItemType {
    FAVOURITE_PLAYERS,
    FAVOURITE_TEAMS,
    FAVOURITE_LEAGUES,
    REPRESENTATION_MEN,
    REPRESENTATION_WOMEN,
    REPRESENTATION_JUNIOR_MEN,
    REPRESENTATION_JUNIOR_WOMEN
}
