/*
 * Tests the news list, opened from the drawer and inside a representation detail. They cover
 * paging by ten through a loading row, opening an article, and failures on the first and later
 * pages with their retry. Expected titles come from newest, which asks the same API through a
 * separate ArticleDataManager, so rows are compared with the server's own order. Failures are
 * produced by stopping StandInServer and undone by restarting it on the port of the API URL
 * property. The static helpers shown, openNews and rowTitle are public.
 */
package cz.valsaro.florbal.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.news.ArticleDetailActivity;
import cz.valsaro.florbal.activity.representation.RepresentationDetailActivity;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.api.retrofit.florbal.FlorbalApiHelper;
import cz.valsaro.florbal.manager.data.ArticleDataManager;
import cz.valsaro.florbal.model.recycler.news.list.ArticleListItem;
import cz.valsaro.florbal.standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsFragmentTest extends AppTestCase {

    /** The view once the screen holding it has come up. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(Activity activity, int id) throws Exception {
        // The view may belong to a fragment attached later, so this polls. The unchecked cast
        // assumes the caller's T matches the view.
        waitUntil(() -> activity.findViewById(id) != null);
        return (T) activity.findViewById(id);
    }

    /** The drawer's News with its first page shown. */
    public static RecyclerView openNews(MainActivity main) throws Exception {
        openDrawerItem(main, R.id.drawerNews);
        RecyclerView list = shown(main, R.id.recyclerNews);
        // Returns only after the first page has arrived, so callers can read rows at once.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    public static String rowTitle(RecyclerView list, int position) throws Exception {
        // The RecyclerView binds only rows near the viewport, so it scrolls first and then waits
        // for layout to create the holder.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textArticleTitle)).getText().toString();
    }

    /** Scrolls down until the list asks for its next page. */
    private static void scrollToTheEnd(RecyclerView list) {
        // Stops as soon as the item count changes, which the inserted loading row already does, or
        // after 50 steps of 400 px. If neither happens it returns silently and the caller's wait
        // is what fails.
        int count = list.getAdapter().getItemCount();
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == count; i++) {
            list.scrollBy(0, 400);
            // the list posts its request for the next page
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<ArticleListItem> newest(int count) {
        // Downloads count items at offset 0 and blocks, without touching the app's list. For
        // example, newest(20) matches rows 0 to 19 of two pages.
        return new ArticleDataManager(new ApiServices(new FlorbalApiHelper())).downloadNews(count, 0, null).blockingFirst();
    }

    private static void restartStandIn() {
        // The port comes from the API URL property, so the server comes back on the address the
        // app already uses.
        StandInServer.start(URI.create(System.getProperty(FlorbalApiHelper.API_URL_PROPERTY)).getPort());
    }

    @Test
    public void drawerNewsPagesByTenAndATapOpensTheArticle() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = openNews(main);
        assertEquals(main.getString(R.string.news_title), main.getTitle());
        // A first page holds ten articles.
        assertEquals(10, list.getAdapter().getItemCount());

        // the rows as they come: a fast answer may replace the loading row within the same idle()
        List<Integer> insertedTypes = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Records the view type of the first row of each insertion: 1 for the loading row,
                // 0 for article rows.
                insertedTypes.add(list.getAdapter().getItemViewType(positionStart));
            }
        });
        scrollToTheEnd(list);
        // Twenty rows means ten plus ten, with the loading row removed.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(Arrays.asList(1, 0), insertedTypes); // the loading row, then the page in its place
        List<ArticleListItem> newest = newest(20);
        // Positions 0 and 9 are the edges of the first page and 10 and 19 those of the second, so
        // a page seam that drops or repeats an article fails here.
        for (int position : new int[]{0, 9, 10, 19}) {
            assertEquals(newest.get(position).getArticlePreview().getArticlePreviewResponse().getTitle(), rowTitle(list, position));
        }

        list.findViewHolderForAdapterPosition(19).itemView.performClick();
        Intent detail = nextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the clicked row's adapter position; -1 marks a missing extra.
        assertEquals(19, detail.getIntExtra("ARG_ADAPTER_POSITION", -1));
    }

    @Test
    public void representationNewsAreThoseOfTheCategorysTeam() throws Exception {
        MainActivity main = start(MainActivity.class);
        openDrawerItem(main, R.id.drawerRepresentation);
        RecyclerView menu = shown(main, R.id.recyclerRepresentation);
        // Menu row 0 opens the men's category.
        waitUntil(() -> menu.findViewHolderForAdapterPosition(0) != null);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();

        RepresentationDetailActivity men = start(RepresentationDetailActivity.class, nextStartedActivity());
        RecyclerView list = shown(men, R.id.recyclerNews);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Rows of view type 1 are loading rows and are skipped; every other title must name the
        // team.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // the men's national team of the stand-in's data (teams/repre/1); a last row may be the loading row
            assertTrue(list.getAdapter().getItemViewType(position) == 1 || rowTitle(list, position).contains("Národní tým mužů"));
        }
    }

    @Test
    public void aFailedNextPageOffersARetryThatGoesOnFromThere() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = openNews(main);
        // Stopped after the first page, so only the next-page request fails.
        StandInServer.stop();
        scrollToTheEnd(list);
        waitUntil(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView snack = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(snack.getText().toString().startsWith(main.getString(R.string.news_error_download)));
        waitUntil(() -> list.getAdapter().getItemCount() == 10); // the loading row goes

        restartStandIn();
        // The snackbar action retries. The second page must begin with the 11th newest article
        // (index 10), which shows the retry continues at offset 10 rather than reloading from the
        // start.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(newest(11).get(10).getArticlePreview().getArticlePreviewResponse().getTitle(), rowTitle(list, 10));
    }

    @Test
    public void aFailedFirstPageShowsTheErrorWithAReloadButton() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Stopped before the drawer item is opened, so the very first page fails and the error
        // goes to the loading view.
        StandInServer.stop();
        openDrawerItem(main, R.id.drawerNews);
        TextView message = NewsFragmentTest.<View>shown(main, R.id.loadingNews).findViewById(R.id.textLoadingViewMessage);
        waitUntil(() -> message.isShown());
        assertTrue(message.getText().toString().startsWith(main.getString(R.string.news_error_download)));

        restartStandIn();
        main.findViewById(R.id.buttonLoadingViewReload).performClick();
        RecyclerView list = main.findViewById(R.id.recyclerNews);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Once the page arrives, the loading view's message is hidden.
        assertTrue(!message.isShown());
    }
}
