/*
 * Turns an article module's video entries into video rows, keeping only the URL of each entry.
 */
package cz.valsaro.florbal.model.recycler.news.detail;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.model.response.news.detail.ArticleModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VideoArticleItem implements BaseArticleItem {

    private final String mVideoUrl;

    public VideoArticleItem(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    /**
     * Adds one row per entry of getVideosYtb in order, reading each entry's getUrl; no entries
     * give an empty list.
     */
    public static Collection<BaseArticleItem> fromModule(ArticleModule articleModule) {
        List<BaseArticleItem> articleItems = new ArrayList<>();
        Stream.of(articleModule.getVideosYtb())
                .forEach(url -> articleItems.add(new VideoArticleItem(url.getUrl())));
        return articleItems;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    @Override
    public int getItemViewType() {
        return VIDEO_ITEM;
    }
}
