/*
 * Serves national-team data: four fixed menu buttons keyed by positions 1 to 4, plus a news filter
 * and a roster for a given team id, both read from the same team endpoint.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterItem;

import io.reactivex.Observable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RepresentationDataManager {

    private final ApiServices apiServices;

    @Inject
    public RepresentationDataManager(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    /**
     * Positions 1 to 4 map to men, women, junior men and junior women; any other position returns
     * null, so callers must stay within that range.
     */
    public RepreMenuButton getPhotoButtonWrapper(int position) {
        switch (position) {
            case 1:
                return new RepreMenuButton(position, R.string.representation_men_title, R.drawable.ic_repre_men);
            case 2:
                return new RepreMenuButton(position, R.string.representation_women_title, R.drawable.ic_repre_women);
            case 3:
                return new RepreMenuButton(position, R.string.representation_junior_men_title, R.drawable.ic_repre_junior_men);
            case 4:
                return new RepreMenuButton(position, R.string.representation_junior_women_title, R.drawable.ic_repre_junior_women);
            default:
                return null;
        }
    }

    public Observable<NewsFilter> getRepreNewsFilter(int repreId) {
        // Only the team id of the response is used, to build a news filter for that team.
        return apiServices.getRepreTeam(repreId)
                .map(teamPreviewResponse -> NewsFilter.from(teamPreviewResponse.getTeamId()));
    }

    public Observable<List<TeamRosterItem>> getRepreRoster(int repreId) {
        // Roster entries are sorted by surname with a Czech Collator, so accented letters follow
        // Czech order (for example Č after C and before D) rather than raw character codes.
        return apiServices.getRepreTeam(repreId)
                .map(TeamPreview::new)
                .map(teamPreview -> teamPreview.getTeamPreviewResponse().getRoster())
                .flatMapIterable(roster -> roster)
                .map(TeamRosterItem::new)
                .toSortedList((teamRosterItem1, teamRosterItem2) -> Collator.getInstance(new Locale("cs")).compare(teamRosterItem1.getTeamRosterItemResponse().getSurname(), teamRosterItem2.getTeamRosterItemResponse().getSurname()))
                .toObservable();
    }

    /**
     * Buttons always come in the fixed order 1, 2, 3, 4, none of them null.
     */
    public List<RepreMenuButton> getRepresentationMenuItems() {
        List<RepreMenuButton> representationMenuItems = new ArrayList<>();
        representationMenuItems.add(getPhotoButtonWrapper(1));
        representationMenuItems.add(getPhotoButtonWrapper(2));
        representationMenuItems.add(getPhotoButtonWrapper(3));
        representationMenuItems.add(getPhotoButtonWrapper(4));
        return representationMenuItems;
    }
}
