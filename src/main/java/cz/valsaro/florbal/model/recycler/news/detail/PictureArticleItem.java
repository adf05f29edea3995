/*
 * Turns an article module's gallery into picture rows, one per URL, and makes each row Parcelable
 * so it can travel through a Parcel as a single string.
 */
package cz.valsaro.florbal.model.recycler.news.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.model.response.news.detail.ArticleModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PictureArticleItem implements BaseArticleItem, Parcelable {

    private final String mPictureUrl;

    public PictureArticleItem(String pictureUrl) {
        mPictureUrl = pictureUrl;
    }

    /**
     * Walks the module's gallery in order and adds one picture row per entry; an empty gallery
     * yields an empty list, and a gallery of three URLs yields three rows.
     */
    public static Collection<BaseArticleItem> fromModule(ArticleModule articleModule) {
        List<BaseArticleItem> articleItems = new ArrayList<>();
        Stream.of(articleModule.getGallery())
                .forEach(url -> articleItems.add(new PictureArticleItem(url)));
        return articleItems;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPictureUrl);
    }

    @Override
    public int getItemViewType() {
        return PICTURE_ITEM;
    }

    /**
     * Reads back the one string that writeToParcel wrote, so the two must keep the same order if
     * fields are added.
     */
    protected PictureArticleItem(Parcel in) {
        mPictureUrl = in.readString();
    }

    public static final Creator<PictureArticleItem> CREATOR = new Creator<PictureArticleItem>() {
        @Override
        public PictureArticleItem createFromParcel(Parcel source) {
            return new PictureArticleItem(source);
        }

        @Override
        public PictureArticleItem[] newArray(int size) {
            return new PictureArticleItem[size];
        }
    };
}
