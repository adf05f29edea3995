/*
 * Builds the single text row of an article module, holding both the plain and the HTML form of its
 * text.
 */
package cz.valsaro.florbal.model.recycler.news.detail;

import cz.valsaro.florbal.model.response.news.detail.ArticleModule;

import java.util.ArrayList;
import java.util.List;

public class TextArticleItem implements BaseArticleItem {

    private final String mTextHtml;
    private final String mTextSimple;

    /**
     * Takes the plain text first and the HTML second, the same order fromModule passes them.
     */
    public TextArticleItem(String textSimple, String textHtml) {
        mTextSimple = textSimple;
        mTextHtml = textHtml;
    }

    /**
     * Always returns a list of exactly one row per module.
     */
    public static List<BaseArticleItem> fromModule(ArticleModule articleModule) {
        List<BaseArticleItem> baseArticleItems = new ArrayList<>();
        baseArticleItems.add(new TextArticleItem(articleModule.getTextSimple(), articleModule.getTextHtml()));
        return baseArticleItems;
    }

    public String getTextHtml() {
        return mTextHtml;
    }

    public String getTextSimple() {
        return mTextSimple;
    }

    @Override
    public int getItemViewType() {
        return TEXT_ITEM;
    }
}
