/*
 * Builds absolute image URLs by formatting a relative path into one of two prefix string
 * resources: one for article images and one for media used for player photos and team logos.
 */
package cz.valsaro.florbal.util;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;

public class FlorbalImagesCollector {

    public static String getArticleImageUrl(String pathToImage) {
        return Application.getInstance().getString(R.string.article_image_url_prefix, pathToImage);
    }

    public static String getMediaImageUrl(String pathToImage) {
        return Application.getInstance().getString(R.string.media_image_url_prefix, pathToImage);
    }
}
