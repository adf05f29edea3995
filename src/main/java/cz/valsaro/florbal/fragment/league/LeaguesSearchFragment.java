/*
 * A league search screen that keeps all search behaviour in its base class and supplies only a
 * title string resource and the HOME league selection type.
 */
package cz.valsaro.florbal.fragment.league;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.fragment.results.BaseLeaguesSearchFragment;

public class LeaguesSearchFragment extends BaseLeaguesSearchFragment {

    /**
     * The arguments Bundle is empty, so this screen needs no input to be created.
     */
    public static LeaguesSearchFragment newInstance() {
        Bundle bundle = new Bundle();
        LeaguesSearchFragment fragment = new LeaguesSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    protected Integer getTitle() {
        return R.string.leagues_title;
    }

    @Override
    protected BaseLeagueDetailActivity.LeagueSelectionType getSelectionType() {
        // The base class reads this value; HOME is the only selection type this screen ever
        // returns.
        return BaseLeagueDetailActivity.LeagueSelectionType.HOME;
    }
}
