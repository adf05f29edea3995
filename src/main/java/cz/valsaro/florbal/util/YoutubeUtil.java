/*
 * Builds YouTube thumbnail URLs. It pulls a video id out of a video link and fills it, with a
 * quality suffix, into the youtube_thumbnail_url string resource. When no id can be found, the
 * placeholder DEFAULT_VIDEO_ID is used instead.
 */
package cz.valsaro.florbal.util;

import android.content.Context;

import cz.valsaro.florbal.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeUtil {

    public static final String DEFAULT_VIDEO_ID = "VIDEO_ID";

    private static String extractVideoId(String videoUrl) {
        // The lookbehind needs the id to follow one of the markers, and the id runs until the
        // first '#', '&' or '?'. For example, "youtu.be/abc123?t=5" yields "abc123".
        String pattern = "(?<=watch\\?v=|videos|embed\\/|youtu\\.be\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(videoUrl);

        if (matcher.find()) {
            return matcher.group();
        }
        // A URL with none of the markers gets the placeholder id, so a thumbnail URL is still
        // built.
        return DEFAULT_VIDEO_ID;
    }

    public static String getThumbnailUrl(Context context, String url, ImageQuality quality) {
        // The string resource gets two format arguments in order: the video id, then the quality
        // path segment.
        return context.getString(R.string.youtube_thumbnail_url, extractVideoId(url), quality.getQualityLink());
    }

    public enum ImageQuality {
        HQ_DEFAULT("hqdefault"),
        MAX_RES_DEFAULT("maxresdefault");

        private String qualityLink;

        ImageQuality(String quality){
            qualityLink = quality;
        }

        public String getQualityLink(){
            return qualityLink;
        }
    }
}
