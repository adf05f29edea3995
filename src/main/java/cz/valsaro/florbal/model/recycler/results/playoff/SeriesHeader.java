package cz.valsaro.florbal.model.recycler.results.playoff;

/**
 * The item that is shown in the recycler view and represents the
 * title of the round in the playoff and makes as a header of various series.
 */
public class SeriesHeader implements BaseSeriesItem{

    private String mTitle;

    /**
     * The title is stored as given. This item carries no series data and only marks where a round
     * starts.
     */
    public SeriesHeader(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int getItemViewType() {
        return PLAY_OFF_HEADER;
    }
}
