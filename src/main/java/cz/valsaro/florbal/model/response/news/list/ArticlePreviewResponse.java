/*
 * Article summary that Gson fills from JSON and that can also be passed inside Android Parcels.
 * writeToParcel and the protected Parcel constructor must handle the same fields in the same
 * order: title, publish time, headline image URL, authors, perex, id. CREATOR rebuilds instances
 * from that stream, so adding a field means changing both methods together.
 */
package cz.valsaro.florbal.model.response.news.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ArticlePreviewResponse implements Parcelable {

    /**
     * Gson creates instances through this no-argument constructor; declaring the Parcel
     * constructor alone would leave the class without one.
     */
    public ArticlePreviewResponse() {

    }

    @SerializedName("id")
    private int id;

    @SerializedName("authors")
    private List<String> authors;

    @SerializedName("title")
    private String title;

    @SerializedName("date_publish")
    private Date datePublish;

    @SerializedName("perex")
    private String perex;

    @SerializedName("img_headline_url")
    private String imgHeadlineUrl;

    public List<String> getAuthors() {
        return authors;
    }

    public Date getDatePublish() {
        return datePublish;
    }

    public int getId() {
        return id;
    }

    public String getImgHeadlineUrl() {
        return imgHeadlineUrl;
    }

    public String getPerex() {
        return perex;
    }

    public String getTitle() {
        return title;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // A long cannot hold null, so a missing date is written as -1 and the constructor turns -1
        // back into null; a real timestamp of exactly -1 ms would also come back as null.
        dest.writeLong(this.datePublish != null ? this.datePublish.getTime() : -1);
        dest.writeString(this.imgHeadlineUrl);
        dest.writeStringList(this.authors);
        dest.writeString(this.perex);
        dest.writeInt(this.id);
    }

    protected ArticlePreviewResponse(Parcel in) {
        this.title = in.readString();
        long tmpDatePublish = in.readLong();
        this.datePublish = tmpDatePublish == -1 ? null : new Date(tmpDatePublish);
        this.imgHeadlineUrl = in.readString();
        this.authors = in.createStringArrayList();
        this.perex = in.readString();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<ArticlePreviewResponse> CREATOR = new Parcelable.Creator<ArticlePreviewResponse>() {
        @Override
        public ArticlePreviewResponse createFromParcel(Parcel source) {
            return new ArticlePreviewResponse(source);
        }

        @Override
        public ArticlePreviewResponse[] newArray(int size) {
            return new ArticlePreviewResponse[size];
        }
    };
}
