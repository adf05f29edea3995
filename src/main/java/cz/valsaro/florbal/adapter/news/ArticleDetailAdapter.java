package cz.valsaro.florbal.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.news.detail.AuthorArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.BaseArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.TextArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.VideoArticleItem;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.util.StringUtils;
import cz.valsaro.florbal.util.YoutubeUtil;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Adapter for the rows of an article detail. Each item reports its own view type, and
 * onCreateViewHolder maps that type to a layout and holder.
 */
public class ArticleDetailAdapter extends BaseRecyclerAdapter<BaseArticleItem> {

    public ArticleDetailAdapter(List<BaseArticleItem> items) {
        // The text layout is passed to the base adapter, matching the layout used for any unmapped
        // view type.
        super(R.layout.item_article_text, items);
    }

    @Override
    public int getItemViewType(int position) {
        // For an empty list or a position past the end, the base adapter decides the type, so no
        // out-of-range lookup happens here.
        if (CollectionUtils.isEmpty(mItems) || mItems.size() <= position) {
            return super.getItemViewType(position);
        }

        // The value must match one of the cases in onCreateViewHolder, otherwise the row gets a
        // text holder.
        return mItems.get(position).getItemViewType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 = picture, 2 = video, 3 = author, anything else = text.
        switch (viewType) {
            case 1:
                return new PictureArticleViewHolder(getViewHolderView(parent, R.layout.item_article_picture));

            case 2:
                return new VideoArticleViewHolder(getViewHolderView(parent, R.layout.item_article_video));

            case 3:
                return new AuthorArticleViewHolder(getViewHolderView(parent, R.layout.item_article_author));

            // Any unmapped type lands here, so a new item type needs its own case or it is shown
            // with the text layout.
            default:
                return new TextArticleViewHolder(getViewHolderView(parent, R.layout.item_article_text));
        }
    }

    // View holder for simple text.
    class TextArticleViewHolder extends BaseRecyclerViewHolder<TextArticleItem> {

        @BindView(R.id.textArticleText)
        HtmlTextView mTextArticleText;

        public TextArticleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(TextArticleItem item) {
            super.bind(item);

            // The item's content is rendered as HTML markup, not as plain text.
            mTextArticleText.setHtml(item.getTextHtml());
        }
    }

    // View holder for article picture item.
    class PictureArticleViewHolder extends BaseRecyclerViewHolder<PictureArticleItem> {

        @BindView(R.id.imageArticleImage)
        ImageView mImageArticleImage;

        public PictureArticleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(PictureArticleItem item) {
            super.bind(item);

            PicassoUtils.loadArticleImage(item.getPictureUrl(), mImageArticleImage);

        }
    }

    // View holder for article video item.
    class VideoArticleViewHolder extends BaseRecyclerViewHolder<VideoArticleItem> {

        @BindView(R.id.imageArticleVideo)
        ImageView mImageArticleVideo;

        @BindView(R.id.imagePlayVideo)
        ImageView mImagePlayVideo;

        @BindView(R.id.progressVideo)
        ProgressBar mProgressVideo;

        public VideoArticleViewHolder(View itemView) {
            super(itemView);
        }

        // Load youtube thumbnail with given quality.
        private void loadThumbnail(VideoArticleItem item, YoutubeUtil.ImageQuality quality, Callback callback) {
            // The URL depends on the requested quality, so the same video can yield two different
            // thumbnail URLs.
            String youtubeImgUrl = YoutubeUtil.getThumbnailUrl(getContext(), item.getVideoUrl(), quality);

            // fit() scales the image to the measured view bounds, and centerCrop() fills the view
            // by cropping the overflow. The callback receives the success or failure.
            Picasso.get().load(youtubeImgUrl)
                     .fit()
                     .centerCrop()
                     .into(mImageArticleVideo, callback);
        }

        // Get callback for successfully and non successfully loaded high quality video thumbnail.
        private Callback getHqResCallback() {
            // This is the last attempt; after an HQ failure nothing else is tried.
            return new Callback() {
                @Override
                public void onSuccess() {
                    // HQ thumbnail successfully loaded.
                    mImagePlayVideo.setVisibility(View.VISIBLE);
                    mProgressVideo.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    // No thumbnail found, set to placeholder photo.
                    mImagePlayVideo.setVisibility(View.GONE);
                    // On the final failure the play icon and the spinner are hidden, and a local
                    // drawable replaces the thumbnail.
                    mProgressVideo.setVisibility(View.GONE);
                    mImageArticleVideo.setImageResource(R.drawable.ic_video_placeholder);
                }
            };
        }

        // Create callback for first attempt to load video thumbnail.
        // This attempt always load max res thumbnail.
        @NonNull
        private Callback createMaxResCallback(VideoArticleItem item) {
            // The first attempt asks for the max resolution. Only its failure triggers the HQ
            // attempt.
            return new Callback() {
                @Override
                public void onSuccess() {
                    // If max resolution thumbnail successfully loaded.
                    mImagePlayVideo.setVisibility(View.VISIBLE);
                    // The spinner stays visible while the HQ fallback loads and is hidden here on
                    // a first-try success.
                    mProgressVideo.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    // If error during loading max resolution thumbnail.
                    // MaxResThumbnail may not exist for some videos, so we load high quality resolution thumbnail
                    // instead.
                    loadThumbnail(item, YoutubeUtil.ImageQuality.HQ_DEFAULT, getHqResCallback());
                }
            };
        }


        @Override
        protected void bind(VideoArticleItem item) {
            super.bind(item);

            // Reset state of icon and spinner.
            mImagePlayVideo.setVisibility(View.GONE);
            // Recycled holders may still show the previous video's icon and spinner state, so the
            // reset must happen before the load starts.
            mProgressVideo.setVisibility(View.VISIBLE);

            // Load thumbnails in callbacks.
            // At first attempt to get max resolution thumbnail. If doesn't exists load HQ thumbnail.
            loadThumbnail(item, YoutubeUtil.ImageQuality.MAX_RES_DEFAULT, createMaxResCallback(item));
        }
    }

    // View holder for article author item.
    class AuthorArticleViewHolder extends BaseRecyclerViewHolder<AuthorArticleItem> {

        @BindView(R.id.textArticleAuthor)
        TextView mTextAuthors;

        public AuthorArticleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(AuthorArticleItem item) {
            super.bind(item);

            // Convert list of authors to one comma separated string.
            String authorsStr = StringUtils.listOfStringsToString(item.getAuthors(),
                    ", ");

            // The plural form is chosen by the number of authors, and the joined names fill the
            // format. For example, two authors give count 2 with the text "A, B".
            mTextAuthors.setText(getContext().getResources().getQuantityString(R.plurals.article_author,
                    item.getAuthors().size(),
                    authorsStr));
        }
    }

}
