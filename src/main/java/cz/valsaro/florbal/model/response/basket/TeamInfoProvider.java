/*
 * Exposes a team's id, name, logo file and its one- and two-letter table counts to readers.
 */
package cz.valsaro.florbal.model.response.basket;

public interface TeamInfoProvider
{

    int getB();

    int getBo();

    int getBv();

    String getLogoFilename();

    int getP();

    int getPp();

    int getR();

    int getTeamId();

    String getTeamName();

    int getV();

    int getVp();

    int getZ();
}
