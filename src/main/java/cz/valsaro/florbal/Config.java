/*
 * Constants shared across the app: font asset file names, three league code strings, caps on how
 * many leagues, players and teams can be favourites, and numeric ids for four player categories.
 */
package cz.valsaro.florbal;

public class Config {

    public static final String FLORBAL_FONT_NAME = "Geogrotesque-SmBd.otf";
    public static final String SCORE_FONT_NAME = "BebasNeueBold.otf";
    public static final String FLORBAL_FONT_TO_REPLACE = "MONOSPACE";

    public static final String TIPSPORT_SUPERLIGA_CODE = "8XM1";
    public static final String LIGA_MUZU_CODE = "8XM2";
    public static final String EXTRALIGA_ZEN_CODE = "8XW1";

    public static final int MAX_FAVOURITE_LEAGUES = 10;
    public static final int MAX_FAVOURITE_PLAYERS = 30;
    public static final int MAX_FAVOURITE_TEAMS = 10;

    /**
     * Category ids run from 1 to 4, one per combination of men or women and adult or junior.
     */
    public static final int CATEGORY_MEN = 1;
    public static final int CATEGORY_WOMAN = 2;
    public static final int CATEGORY_JUNIOR_MAN = 3;
    public static final int CATEGORY_JUNIOR_WOMAN = 4;
}
