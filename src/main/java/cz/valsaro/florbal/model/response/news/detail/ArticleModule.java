/*
 * Gson-mapped content block of an article, where type tells which other field carries the content:
 * gallery image strings, HTML or plain text, or YouTube video URLs.
 */
package cz.valsaro.florbal.model.response.news.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleModule {

    @SerializedName("gallery")
    private List<String> gallery;

    @SerializedName("type")
    private ModuleType type;

    @SerializedName("text_html")
    private String textHtml;

    @SerializedName("text_simple")
    private String textSimple;

    @SerializedName("videos_ytb")
    private List<ModuleUrl> videosYtb;

    public List<String> getGallery() {
        return gallery;
    }

    public String getTextHtml() {
        return textHtml;
    }

    public String getTextSimple() {
        return textSimple;
    }

    public ModuleType getType() {
        return type;
    }

    public List<ModuleUrl> getVideosYtb() {
        return videosYtb;
    }

    /**
     * Gson maps the JSON strings text, video, iframe and gallery to these constants; a type string
     * not listed here leaves type null.
     */
    public enum ModuleType {
        @SerializedName("text")
        TEXT,
        @SerializedName("video")
        VIDEO,
        @SerializedName("iframe")
        IFRAME,
        @SerializedName("gallery")
        GALLERY
    }
}
