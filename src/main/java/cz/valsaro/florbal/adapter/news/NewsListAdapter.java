/*
 * Adapts a list of news items for a RecyclerView, showing article previews plus a loading row.
 * Each item reports its own view type; type 1 gets a holder inflated from the loading layout and
 * any other type an article holder from the article layout. Both layouts come from the caller, so
 * one adapter can serve lists with different looks. Article holders fill image and title, and fill
 * date and perex only when the chosen layout contains those views.
 */
package cz.valsaro.florbal.adapter.news;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.news.list.ArticleListItem;
import cz.valsaro.florbal.model.recycler.news.list.BaseNewsItem;
import cz.valsaro.florbal.model.recycler.news.list.NewsLoadingItem;
import cz.valsaro.florbal.model.response.news.list.ArticlePreviewResponse;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class NewsListAdapter extends BaseRecyclerAdapter<BaseNewsItem> {

    /**
     * Inflated for view type 1.
     */
    @LayoutRes
    private final int loadingLayoutRes;

    /**
     * Inflated for every view type other than 1.
     */
    @LayoutRes
    private final int articleLayoutRes;


    /**
     * The article layout is also handed to the base adapter as its default layout.
     */
    public NewsListAdapter(List<BaseNewsItem> items, @LayoutRes int loadingLayoutRes, @LayoutRes int articleLayoutRes) {
        super(articleLayoutRes, items);

        this.loadingLayoutRes = loadingLayoutRes;
        this.articleLayoutRes = articleLayoutRes;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end, such as 5 in a five-item list, or an empty or null list, falls
        // back to the base adapter's view type instead of indexing out of range.
        if (CollectionUtils.isEmpty(mItems) || mItems.size() <= position) {
            return super.getItemViewType(position);
        }

        return mItems.get(position).getItemViewType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 1 = loading item, anything else = article.
        switch (viewType) {
            // Type 1 must match the view type that loading items report.
            case 1:
                return new LoadingItemViewHolder(getViewHolderView(parent, this.loadingLayoutRes));

            default:
                return new ArticleItemViewHolder(getViewHolderView(parent, this.articleLayoutRes));
        }

    }

    // View holder for news article.
    class ArticleItemViewHolder extends BaseRecyclerViewHolder<ArticleListItem> {

        @BindView(R.id.imageArticleHeadline)
        ImageView mImageArticleHeadline;

        /**
         * Null when the article layout has no date view.
         */
        @Nullable
        @BindView(R.id.textArticleDate)
        TextView mTextArticleDate;

        @BindView(R.id.textArticleTitle)
        FlorbalTextView mTextArticleTitle;

        /**
         * Null when the article layout has no perex view.
         */
        @Nullable
        @BindView(R.id.textArticlePerex)
        TextView mTextArticlePerex;

        public ArticleItemViewHolder(View itemView) {
            super(itemView);
        }

        // Bind headline image.
        private void bindHeadlineImage(ArticlePreviewResponse articlePreview) {
            PicassoUtils.loadArticleImage(articlePreview.getImgHeadlineUrl(),
                    mImageArticleHeadline);
        }

        // Bind the date the article was published.
        private void bindDate(ArticlePreviewResponse articlePreview) {
            // Skipped for layouts without a date view.
            if (mTextArticleDate != null) {
                mTextArticleDate.setText(DateUtils.formatDateToStringFormat(articlePreview.getDatePublish(),
                        DateUtils.formatDate));
            }
        }

        // Bind short text description of article.
        private void bindPerex(ArticlePreviewResponse articlePreview) {
            if (mTextArticlePerex != null) {
                // The perex is HTML; fromHtml turns it into styled text.
                mTextArticlePerex.setText(Html.fromHtml(articlePreview.getPerex()));
            }
        }

        @Override
        protected void bind(ArticleListItem item) {
            super.bind(item);

            // All preview fields are read from the response nested inside the item.
            ArticlePreviewResponse articlePreview = item.getArticlePreview().getArticlePreviewResponse();

            bindHeadlineImage(articlePreview);

            // Unlike date and perex, the title view is required, so it is set with no null check.
            mTextArticleTitle.setText(articlePreview.getTitle());

            bindDate(articlePreview);

            bindPerex(articlePreview);
        }
    }

    // View holder for loading item displayed when loading articles.
    class LoadingItemViewHolder extends BaseRecyclerViewHolder<NewsLoadingItem> {

        public LoadingItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(NewsLoadingItem item) {
            // A loading row has no data to show; its layout alone is displayed.
            super.bind(item);

            // Nothing to be done.
        }
    }
}
