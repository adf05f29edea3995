/*
 * Lists playoff series as a mix of header rows and series rows. Each item reports its own view
 * type: type 1 gets a header holder showing a title, and every other type gets a series holder.
 * The series holder shows both teams and a score. That score is the series wins or, for bracket
 * type 2, the goals of the first match. Once a series has ended, the losing side is dimmed.
 * Holders are reused, so bind sets every text and alpha again on each call.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.results.playoff.BaseSeriesItem;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesHeader;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.model.response.playoff.series.SeriesDetailResponse;
import cz.valsaro.florbal.model.response.playoff.series.SeriesMatchResponse;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class SeriesAdapter extends BaseRecyclerAdapter<BaseSeriesItem> {

    public SeriesAdapter(List<BaseSeriesItem> seriesItems) {
        super(R.layout.item_playoff_series, seriesItems);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions beyond the list fall back to the parent's view type rather than throwing.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only type 1 is special-cased; any other value, including an unknown one, produces a
        // series row.
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(getViewHolderView(parent, R.layout.item_transparent_header));
        }
        return new SeriesViewHolder(getViewHolderView(parent, R.layout.item_playoff_series));
    }

    class SeriesViewHolder extends BaseRecyclerViewHolder<SeriesItem> {

        @BindView(R.id.textHome)
        TextView mTextHome;

        @BindView(R.id.imageHome)
        ImageView mImageHome;

        @BindView(R.id.textResultScoreHome)
        TextView mTextResultScoreHome;

        @BindView(R.id.textResultScoreAway)
        TextView mTextResultScoreAway;

        @BindView(R.id.textResultScoreDelimiter)
        TextView mTextDelimiter;

        @BindView(R.id.imageAway)
        ImageView mImageAway;

        @BindView(R.id.textAway)
        TextView mTextAway;

        public SeriesViewHolder(View itemView) {
            super(itemView);
        }

        private void setScore(SeriesItem item) {
            // Team 1 is shown as home and team 2 as away. By default the score is the wins, for
            // example "3" and "1".
            int homeTeamWins = item.getSeriesDetailResponse().getTeam1Wins();
            int awayTeamWins = item.getSeriesDetailResponse().getTeam2Wins();
            String homeScore = String.valueOf(homeTeamWins);
            String awayScore = String.valueOf(awayTeamWins);

            // series type 2 shows the goals of its first match instead of the wins
            if (item.getBracketSerieTypeId() == 2) {
                // With at least one match, its goals replace the wins, for example 5 and 4. With
                // no matches, both sides show the placeholder string instead.
                if (CollectionUtils.hasItems(item.getSeriesDetailResponse().getMatches())) {
                    // The list element is cast, so this assumes every entry in a type 2 series is
                    // a SeriesMatchResponse.
                    SeriesMatchResponse matchResponse = (SeriesMatchResponse) item.getSeriesDetailResponse().getMatches().get(0);
                    homeScore = String.valueOf(matchResponse.getHomeGoals());
                    awayScore = String.valueOf(matchResponse.getAwayGoals());
                } else {
                    homeScore = getString(R.string.online_score_placeholder);
                    awayScore = getString(R.string.online_score_placeholder);
                }

                // A type 2 series uses the plain score separator; every other type uses the
                // playoff separator.
                mTextDelimiter.setText(R.string.score_separator);
            } else {
                mTextDelimiter.setText(R.string.playoff_separator);
            }

            mTextResultScoreHome.setText(String.valueOf(homeScore));
            mTextResultScoreAway.setText(String.valueOf(awayScore));
        }

        private void applyWinnerAlpha(SeriesDetailResponse series) {
            // A strict comparison decides the winner. At 4:2 the away side is dimmed to 0.4. At
            // 2:4, and also at an even 3:3, the home side is dimmed.
            if (series.getTeam1Wins() > series.getTeam2Wins()) {
                setTeamAlpha(0.4f, 1f);
            } else {
                setTeamAlpha(1f, 0.4f);
            }
        }

        /**
         * The away alpha comes first in the parameter list, which is the reverse of the
         * home-before-away order used elsewhere.
         */
        private void setTeamAlpha(float awayAlpha, float homeAlpha) {
            mTextAway.setAlpha(awayAlpha);
            mImageAway.setAlpha(awayAlpha);

            mTextHome.setAlpha(homeAlpha);
            mImageHome.setAlpha(homeAlpha);
        }

        @Override
        protected void bind(SeriesItem data) {
            super.bind(data);

            SeriesDetailResponse series = data.getSeriesDetailResponse();

            mTextHome.setText(series.getTeam1Name());
            mTextAway.setText(series.getTeam2Name());

            setScore(data);

            // An unfinished series resets both sides to full opacity, so a recycled row does not
            // keep the dimming from an ended series.
            if (series.getSerieEnd() == 1) {
                applyWinnerAlpha(series);
            } else {
                setTeamAlpha(1f, 1f);
            }

            // Team 1's logo goes to the home image and team 2's to the away image, matching the
            // names set above.
            PicassoUtils.loadTeamLogo(series.getTeam1LogoFilename(), mImageHome);
            PicassoUtils.loadTeamLogo(series.getTeam2LogoFilename(), mImageAway);
        }
    }

    class HeaderViewHolder extends BaseRecyclerViewHolder<SeriesHeader> {

        @BindView(R.id.textTransparentHeader)
        FlorbalTextView mTextTransparentHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(SeriesHeader data) {
            super.bind(data);
            // A header only carries its title; there is no score or logo to reset.
            mTextTransparentHeader.setText(data.getTitle());
        }
    }
}
