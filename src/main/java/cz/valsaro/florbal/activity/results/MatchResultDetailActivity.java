/*
 * Hosts the match result detail fragment. createStartIntent puts a match item into extras, plus a
 * division id in the overload, and getFactoryPresenter turns them into a presenter factory.
 * onCreate adds the fragment built from the presenter's values. The activity is registered on the
 * presenter's bus between onCreate and onDestroy, so a FinishEvent can close it.
 */
package cz.valsaro.florbal.activity.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.otto.Subscribe;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.fragment.results.MatchResultDetailFragment;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.MatchResultDetailActivityPresenter;
import cz.valsaro.florbal.presenter.results.MatchResultDetailActivityPresenterFactory;
import cz.valsaro.florbal.presenter.results.MatchResultDetailActivityView;

public class MatchResultDetailActivity extends BaseMvpActivity<MatchResultDetailActivityPresenter, MatchResultDetailActivityView>
        implements MatchResultDetailActivityView {

    public static Intent createStartIntent(BaseActivity activity, MatchItem matchItem) {
        Intent intent = new Intent(activity, MatchResultDetailActivity.class);

        intent.putExtra("ARG_MATCH_ITEM", matchItem);

        return intent;
    }

    /**
     * Builds on the one-argument overload, so the intent carries both extras.
     */
    public static Intent createStartIntent(BaseActivity activity, MatchItem matchItem, int divisionId) {
        Intent intent = createStartIntent(activity, matchItem);
        intent.putExtra("ARG_DIVISION_ID", divisionId);
        return intent;
    }

    @NonNull
    @Override
    protected PresenterFactory<MatchResultDetailActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        MatchItem matchItem = null;
        // An Integer, so an absent key stays null instead of becoming getInt's default of 0.
        Integer divisionId = null;
        if (bundle != null) {
            if (bundle.containsKey("ARG_MATCH_ITEM")) {
                matchItem = bundle.getParcelable("ARG_MATCH_ITEM");
            }
            if (bundle.containsKey("ARG_DIVISION_ID")) {
                divisionId = bundle.getInt("ARG_DIVISION_ID");
            }
        }

        return new MatchResultDetailActivityPresenterFactory(matchItem, divisionId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_match_result_detail;
    }

    /**
     * Only MATCH_DETAIL closes this screen, and every other FinishEvent value is ignored.
     */
    @Subscribe
    public void consumeFinishEvent(FinishEvent finishEvent) {
        switch (finishEvent) {
            case MATCH_DETAIL:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterBus in onDestroy, so the bus stops delivering events to a
        // destroyed activity.
        getPresenter().registerBus(this);
        setHomeAsUpEnabled(true);
        setTitle(R.string.match_detail_title);

        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(MatchResultDetailFragment.newInstance(getPresenter().getMatchItem(), getPresenter().getDivisionId()));
        }
    }

    @Override
    protected void onDestroy() {
        getPresenter().unregisterBus(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("ARG_MATCH_ITEM", getPresenter().getMatchItem());
    }
}
