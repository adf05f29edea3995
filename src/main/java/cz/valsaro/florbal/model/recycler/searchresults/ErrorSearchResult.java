/*
 * Search row carrying an error message string for display; its view type is always ITEM_ERROR,
 * whatever the message is.
 */
package cz.valsaro.florbal.model.recycler.searchresults;

public class ErrorSearchResult implements BaseSearchResult {

    private String mErrorMessage;

    public ErrorSearchResult(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public int getItemViewType() {
        return ITEM_ERROR;
    }
}
