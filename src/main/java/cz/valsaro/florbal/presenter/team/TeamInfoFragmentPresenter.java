/*
 * Backs the team info fragment. Contact details come straight from the given TeamPreview, and the
 * home arena is fetched on demand. loadArena downloads only while no arena is cached. Success
 * stores the arena, switches the arena area to NORMAL and shows it; failure shows ERROR with a
 * prefixed message; a team without a home arena id gets its arena section hidden. The click
 * handlers pass the email, phone or arena coordinates to the view, reading the same team and arena
 * state.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.TeamDataManager;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.response.arena.ArenaResponse;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class TeamInfoFragmentPresenter extends BasePresenter<TeamInfoFragmentView> {

    /**
     * Set by the first successful download. It is null before that, and stays null after a failed
     * one.
     */
    private ArenaResponse arena;
    private final TeamPreview teamPreview;

    @Inject
    protected TeamDataManager mTeamDataManager;

    public TeamInfoFragmentPresenter(final TeamPreview teamPreview) {
        this.teamPreview = teamPreview;
    }

    private void requestArena() {
        // A team with no home arena id never triggers a request; the arena section is hidden
        // instead.
        if (teamPreview.getTeamPreviewResponse().getClubHomeArenaId() != null) {
            showArenaLoading(LoadingView.State.LOADING, null);
            subscribeService(mTeamDataManager.downloadArena(teamPreview.getTeamPreviewResponse().getClubHomeArenaId()), getArenaConsumer(), getArenaErrorConsumer());
        } else {
            hideArena();
        }
    }

    private void onArenaLoaded(ArenaResponse arena) throws Exception {
        // The arena is stored before the view is told, so showArena and any later onNavigateClick
        // read this value.
        this.arena = arena;
        showArenaLoading(LoadingView.State.NORMAL, null);
        showArena();
    }

    private void onArenaError(Throwable throwable) throws Exception {
        String message = ErrorUtils.getErrorMessageWithPrefix(R.string.team_arena_error_message, throwable);
        showArenaLoading(LoadingView.State.ERROR, message);
    }

    private void hideArena() {
        if (isViewAttached()) {
            getView().notifyHideArena();
        }
    }

    private Consumer<ArenaResponse> getArenaConsumer() {
        return this::onArenaLoaded;
    }

    private Consumer<Throwable> getArenaErrorConsumer() {
        return this::onArenaError;
    }

    private void showArenaLoading(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyLoadingArena(state, message);
        }
    }

    private void showCoordinates(double latitude, double longitude, String name) {
        if (isViewAttached()) {
            getView().notifyWithCoordinates(latitude, longitude, name);
        }
    }

    private void showArena() {
        if (isViewAttached()) {
            getView().notifyWithArena(arena);
        }
    }

    private void showContactAddress(String contactAddress, String cityName, String zipCode) {
        if (isViewAttached()) {
            getView().notifyWithContactAddress(contactAddress, cityName, zipCode);
        }
    }

    private void showContactPerson(String contactFullname, String contactEmail, String contactPhone) {
        if (isViewAttached()) {
            getView().notifyWithContactPerson(contactFullname, contactEmail, contactPhone);
        }
    }

    private void showEmail(String email) {
        if (isViewAttached()) {
            getView().notifyWithEmail(email);
        }
    }

    private void showPhone(String phone) {
        if (isViewAttached()) {
            getView().notifyWithPhone(phone);
        }
    }

    private void showTeamContact() {
        TeamPreviewResponse teamPreviewResponse = teamPreview.getTeamPreviewResponse();
        showContactPerson(teamPreviewResponse.getContactFullname(), teamPreviewResponse.getContactEmail(), teamPreviewResponse.getContactPhone());
        showContactAddress(teamPreviewResponse.getContactAddress(), teamPreviewResponse.getCityName(), teamPreviewResponse.getZipCode());
    }

    public TeamPreview getTeamPreview() {
        return teamPreview;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void loadArena() {
        // After one success, calls only redraw the cached arena. After a failure arena is still
        // null, so the next call retries the download.
        if (arena == null) {
            requestArena();
        } else {
            showArena();
        }
    }

    public void loadTeamInfo() {
        // Only this entry point checks for a null team; the arena and click methods read it
        // directly.
        if (teamPreview != null) {
            showTeamContact();
        }
    }

    public void onEmailClick() {
        showEmail(teamPreview.getTeamPreviewResponse().getContactEmail());
    }

    /**
     * A loaded arena is required; until the download succeeds, arena is null.
     */
    public void onNavigateClick() {
        showCoordinates(arena.getGpsLatitude(), arena.getGpsLongitude(), arena.getArenaName());
    }

    public void onPhoneClick() {
        showPhone(teamPreview.getTeamPreviewResponse().getContactPhone());
    }
}
