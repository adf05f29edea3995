/*
 * Gson-mapped body of an article detail, holding the preview data under "main" and the ordered
 * list of content modules under "modules".
 */
package cz.valsaro.florbal.model.response.news.detail;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.model.response.news.list.ArticlePreviewResponse;

import java.util.List;

public class ArticleDetail {

    @SerializedName("main")
    private ArticlePreviewResponse main;

    @SerializedName("modules")
    private List<ArticleModule> modules;

    public ArticlePreviewResponse getMain() {
        return main;
    }

    public List<ArticleModule> getModules() {
        return modules;
    }
}
