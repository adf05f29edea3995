/*
 * Wraps a list of author names as an article-detail row that reports the author view type to
 * whoever renders the list.
 */
package cz.valsaro.florbal.model.recycler.news.detail;

import java.util.List;

public class AuthorArticleItem implements BaseArticleItem {

    private List<String> mAuthors;

    public AuthorArticleItem(List<String> authors) {
        mAuthors = authors;
    }

    public List<String> getAuthors() {
        return mAuthors;
    }

    @Override
    public int getItemViewType() {
        return AUTHOR_ITEM;
    }
}
