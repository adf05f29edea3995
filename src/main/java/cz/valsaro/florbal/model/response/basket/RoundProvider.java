/*
 * Gives a round's display name and whether a header prefix is shown.
 */
package cz.valsaro.florbal.model.response.basket;

public interface RoundProvider
{
    String getRoundName();
    boolean isHeaderPrefixVisible();
}
