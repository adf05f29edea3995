/*
 * Callbacks that a team-info presenter drives on its screen. They cover the arena's loading state,
 * arena data or hiding the arena, and the team's contact person, address, phone, email and map
 * coordinates.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.model.response.arena.ArenaResponse;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface TeamInfoFragmentView extends BaseView {

    /**
     * The mode goes with an optional error text.
     */
    void notifyLoadingArena(LoadingView.State mode, String errorMessage);
    
    void notifyWithArena(ArenaResponse arenaResponse);

    void notifyWithContactPerson(String homeMediaName,
                                 String homeMediaPhone,
                                 String homeMediaEmail);

    void notifyWithContactAddress(String street,
                                  String city,
                                  String postalCode);

    void notifyWithPhone(String phone);

    void notifyWithEmail(String email);

    /**
     * The name is the label shown for that location.
     */
    void notifyWithCoordinates(double latitude, double longitude, String name);

    void notifyHideArena();
}
