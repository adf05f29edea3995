/*
 * Top-level Gson wrapper whose single field unwraps the "article" object of an article detail
 * reply.
 */
package cz.valsaro.florbal.model.response.news.detail;

import com.google.gson.annotations.SerializedName;

public class ArticleDetailResponse {

    @SerializedName("article")
    private ArticleDetail article;

    public ArticleDetail getArticle() {
        return article;
    }
}
