/*
 * Gson wrapper for a news list reply, exposing the "articles" array as article previews in the
 * order received.
 */
package cz.valsaro.florbal.model.response.news.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListResponse {

    @SerializedName("articles")
    private List<ArticlePreviewResponse> articles;

    public List<ArticlePreviewResponse> getArticles() {
        return articles;
    }
}
