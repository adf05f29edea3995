/*
 * Tests the article detail screen in two ways: opened from the news list, and opened by article id
 * alone. openFromNews is shared with the gallery test. It taps a list row, starts the detail from
 * the intent that tap recorded, and waits until the body adapter has items. The body adapter mixes
 * view types, named here by TEXT, PICTURE, VIDEO and AUTHORS, and firstOfType finds where each
 * type first appears. The second test shows that the detail, with only an id, downloads the
 * article and reaches the same title, and that its video item hands off to a browser view intent.
 */
package cz.valsaro.florbal.activity.news;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;

import java.util.List;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.response.news.list.ArticlePreviewResponse;

import static cz.valsaro.florbal.fragment.news.NewsFragmentTest.openNews;
import static cz.valsaro.florbal.fragment.news.NewsFragmentTest.rowTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ArticleDetailActivityTest extends AppTestCase {

    /**
     * These must equal the view type values the body adapter returns. Positions are found by type,
     * never assumed.
     */
    private static final int TEXT = 0, PICTURE = 1, VIDEO = 2, AUTHORS = 3;

    /** The article detail as the news list opens it for a tap on the given row, with its body shown. */
    public static ArticleDetailActivity openFromNews(RecyclerView list, int row) throws Exception {
        rowTitle(list, row);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The tap only records the start intent, so the detail is started here from that intent.
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, nextStartedActivity());
        RecyclerView body = detail.findViewById(R.id.recyclerArticleDetail);
        // The body is filled asynchronously, so the wait runs until at least one item exists.
        waitUntil(() -> body.getAdapter().getItemCount() > 0);
        return detail;
    }

    private static int firstOfType(RecyclerView body, int type) {
        // A linear scan that returns the first position of the given type, or -1 when there is
        // none. Callers pass that position to getChildAt, which matches child index to adapter
        // position only while the list sits at its top.
        for (int position = 0; position < body.getAdapter().getItemCount(); position++) {
            if (body.getAdapter().getItemViewType(position) == type) {
                return position;
            }
        }
        return -1;
    }

    @Test
    public void anArticleFromTheListShowsHeaderBodyAndFurtherArticles() throws Exception {
        RecyclerView list = openNews(start(MainActivity.class));
        // The title of row 2 is read before row 1 is opened, because the strip of further articles
        // is expected to start with the row after the opened one.
        String third = rowTitle(list, 2);
        ArticleDetailActivity detail = openFromNews(list, 1);
        ArticlePreviewResponse article = detail.getIntent().<ArticlePreview>getParcelableExtra("ARG_ARTICLE_PREVIEW").getArticlePreviewResponse();
        assertEquals(article.getTitle(), ((CollapsingToolbarLayout) detail.findViewById(R.id.collapsingToolbar)).getTitle().toString());
        assertEquals(article.getTitle(), ((TextView) detail.findViewById(R.id.textArticleTitle)).getText().toString());

        RecyclerView body = detail.findViewById(R.id.recyclerArticleDetail);
        TextView text = body.getChildAt(firstOfType(body, TEXT)).findViewById(R.id.textArticleText);
        // the HTML shows as styled text, its tags gone
        assertTrue(((Spanned) text.getText()).getSpans(0, text.length(), StyleSpan.class).length > 0);
        assertFalse(text.getText().toString().contains("<"));
        // The second item after the first picture is also a picture. For example, if the first
        // picture is at position 3, position 5 holds a picture too.
        assertEquals(PICTURE, body.getAdapter().getItemViewType(firstOfType(body, PICTURE) + 2));
        int last = body.getAdapter().getItemCount() - 1;
        assertEquals(AUTHORS, body.getAdapter().getItemViewType(last));
        List<String> authors = article.getAuthors();
        // The author line uses a plural resource chosen by the number of authors, with the names
        // joined by ", ". Two authors give the plural form for 2, with "A, B" filled in.
        assertEquals(detail.getResources().getQuantityString(R.plurals.article_author, authors.size(), String.join(", ", authors)),
                ((TextView) body.getChildAt(last).findViewById(R.id.textArticleAuthor)).getText().toString());

        // the strip goes on after the opened article (list row 1): its first one is row 2
        RecyclerView more = detail.findViewById(R.id.recyclerNews);
        // The strip loads on its own, and it is expected to hold exactly 10 articles.
        waitUntil(() -> more.getAdapter().getItemCount() == 10);
        assertEquals(third, rowTitle(more, 0));
        more.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The next detail carries position 2, the opened row's list position, and the current
        // detail finishes instead of stacking under it.
        assertEquals(2, next.getIntExtra("ARG_ADAPTER_POSITION", -1));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void openedByIdItDownloadsTheArticleAndItsVideoOpensInTheBrowser() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = openNews(main);
        // the stand-in gives every article whose id is a multiple of 3 a video
        ArticlePreviewResponse article = null;
        // Each tap only records a start intent. The loop keeps tapping rows from 0 until the
        // preview's id is divisible by 3, the articles that carry a video.
        for (int row = 0; article == null || article.getId() % 3 != 0; row++) {
            rowTitle(list, row);
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            article = nextStartedActivity().<ArticlePreview>getParcelableExtra("ARG_ARTICLE_PREVIEW").getArticlePreviewResponse();
        }

        // as MainActivity opens the article of a push
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, ArticleDetailActivity.createStartIntent(main, article.getId()));
        CollapsingToolbarLayout header = detail.findViewById(R.id.collapsingToolbar);
        String title = article.getTitle();
        // String.valueOf turns a title that is still null into "null", so the check just fails
        // again until the download has set the real title.
        waitUntil(() -> title.equals(String.valueOf(header.getTitle())));
        RecyclerView body = detail.findViewById(R.id.recyclerArticleDetail);
        waitUntil(() -> firstOfType(body, VIDEO) >= 0);
        assertEquals(title, ((TextView) detail.findViewById(R.id.textArticleTitle)).getText().toString());

        // Tapping the video item starts an ACTION_VIEW intent to a YouTube watch address rather
        // than playing inside the app.
        body.getChildAt(firstOfType(body, VIDEO)).performClick();
        Intent video = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().startsWith("https://www.youtube.com/watch?v="));
    }
}
