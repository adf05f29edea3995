package cz.valsaro.florbal.view.recycler;

/**
 * Paging state of a list, read by VerticalEndlessScrollListener.
 */
public interface VerticalEndlessInterface {

    boolean isLoading();

    /**
     * The listener sets true before it asks for the next page; the implementer sets false when
     * the page has arrived or failed.
     */
    void setLoading(boolean loading);

    boolean hasNextData();

    void downloadNextData();
}
