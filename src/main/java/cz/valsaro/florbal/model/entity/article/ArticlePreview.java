/*
 * Wraps one ArticlePreviewResponse so it can travel through an Android Parcel. writeToParcel
 * stores the wrapped response as a nested Parcelable, and CREATOR rebuilds the wrapper through the
 * protected Parcel constructor, which reads that same single value back.
 */
package cz.valsaro.florbal.model.entity.article;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.response.news.list.ArticlePreviewResponse;

public class ArticlePreview implements Parcelable {

    private ArticlePreviewResponse mArticlePreviewResponse;

    public ArticlePreview(ArticlePreviewResponse articlePreviewResponse) {
        mArticlePreviewResponse = articlePreviewResponse;
    }

    public ArticlePreviewResponse getArticlePreviewResponse() {
        return mArticlePreviewResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested value is the only thing written, so the Parcel constructor must read exactly
        // one Parcelable and nothing more.
        dest.writeParcelable(this.mArticlePreviewResponse, flags);
    }

    /**
     * Leaves the wrapped response null; writeParcelable stores null as an empty entry and
     * readParcelable then returns null.
     */
    public ArticlePreview() {
    }

    protected ArticlePreview(Parcel in) {
        this.mArticlePreviewResponse = in.readParcelable(ArticlePreviewResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<ArticlePreview> CREATOR = new Parcelable.Creator<ArticlePreview>() {
        @Override
        public ArticlePreview createFromParcel(Parcel source) {
            return new ArticlePreview(source);
        }

        @Override
        public ArticlePreview[] newArray(int size) {
            return new ArticlePreview[size];
        }
    };
}
