/*
 * Checks that tapping a picture in an article body opens the gallery on that picture, and that
 * swiping updates the page counter. The test puts its own Picasso into Picasso's shared instance
 * field by reflection. Its request handler accepts every request, records the request URI and
 * answers with a 4 by 4 blank bitmap, so loads finish without a network and can be compared with
 * the expected addresses. The @After method sets the field back to null, so the next lookup builds
 * a new Picasso instead of reusing the recording one.
 */
package cz.valsaro.florbal.activity.news;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.stream.Collectors;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;

import static cz.valsaro.florbal.fragment.news.NewsFragmentTest.openNews;
import static org.junit.Assert.assertEquals;

public class ArticleGalleryActivityTest extends AppTestCase {

    /** The images the app asks Picasso for, each answered with a blank bitmap. */
    private final Set<String> requested = new ConcurrentSkipListSet<>();

    private static void setPicasso(Picasso picasso) throws Exception {
        // The private static field "singleton" holds the instance that Picasso hands out. Writing
        // it directly replaces that instance for the whole app.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, picasso);
    }

    @After
    public void dropRecordingPicasso() throws Exception {
        setPicasso(null);
    }

    @Test
    public void aTappedPictureOpensTheGalleryThatSwipesThroughTheArticlesPictures() throws Exception {
        ArticleDetailActivity detail = ArticleDetailActivityTest.openFromNews(openNews(start(MainActivity.class)), 0);
        // The recording Picasso goes in after the detail is open, so requests the detail made
        // while opening are not counted.
        setPicasso(new Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request data) {
                requested.add(data.uri.toString());
                return true;
            }

            @Override
            public Result load(Request request, int networkPolicy) {
                return new Result(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
            }
        }).build());

        RecyclerView body = detail.findViewById(R.id.recyclerArticleDetail);
        int second = 0;
        // Finds the first item of view type 1, the picture type. The item right after it is
        // tapped, and the gallery opening on "2 / 3" shows that item is the second of the
        // article's three pictures.
        while (body.getAdapter().getItemViewType(second) != 1) {
            second++;
        }
        body.getChildAt(second + 1).performClick();
        ArticleGalleryActivity gallery = start(ArticleGalleryActivity.class, nextStartedActivity());
        TextView pages = gallery.findViewById(R.id.textGalleryPages);
        assertEquals("2 / 3", pages.getText().toString());
        ((ViewPager) gallery.findViewById(R.id.viewPagerGallery)).setCurrentItem(2);
        assertEquals("3 / 3", pages.getText().toString());

        // each page loads its own picture
        List<PictureArticleItem> pictures = gallery.getIntent().getParcelableArrayListExtra("ARG_ARTICLE_PICTURES");
        // The expected addresses are built by putting each picture URL into the
        // article_image_url_prefix string resource.
        Set<String> urls = pictures.stream().map(p -> gallery.getString(R.string.article_image_url_prefix, p.getPictureUrl()))
                .collect(Collectors.toCollection(TreeSet::new));
        // The test waits for at least three requests, and the exact comparison then catches any
        // extra or differing address.
        waitUntil(() -> requested.size() >= 3);
        assertEquals(urls, requested);
    }
}
