/*
 * Robolectric tests that drive MainActivity's home screen: the article carousel, the live
 * representation section, the favourite team, player and league strips, the quick buttons and the
 * reload of a section whose download failed. Before each test, Paper is initialised and four books
 * are destroyed, so favourites and their order lists never carry over between tests. startHome
 * launches the activity and polls until the carousel has an adapter and the league strip has a
 * child. Tests then read the strips through texts, click tiles and check the Intent returned by
 * nextStartedActivity. Favourites are written with blocking calls before startHome, so the first
 * load of the home screen already sees them.
 */
package cz.valsaro.florbal.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.favourites.FavouritesActivity;
import cz.valsaro.florbal.activity.league.DefaultLeagueDetailActivity;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.news.ArticleDetailActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.fragment.justplaying.JustPlayingFragment;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;
import cz.valsaro.florbal.standin.StandInServer;
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MainFragmentTest extends AppTestCase {

    /**
     * Activity under test, set by startHome or directly in a test. carousel() and the strip
     * lookups read from it, so it must be assigned before they run.
     */
    private MainActivity main;

    @Before
    public void clearFavourites() {
        // Paper.book needs Paper initialised with the application first. BOOK_ORDERS is cleared
        // along with the item books so no order list can name an id whose entry is gone.
        Paper.init(RuntimeEnvironment.getApplication());
        for (String book : new String[]{"BOOK_PLAYERS", "BOOK_TEAMS", "BOOK_LEAGUES", "BOOK_ORDERS"}) {
            Paper.book(book).destroy();
        }
    }

    /**
     * Collects, in child order, the text of view id in each attached child of the strip, not each
     * adapter item. A child without that view is the add tile and is recorded as "+". For example,
     * one favourite team plus the add tile gives ["M", "+"].
     */
    private static List<String> texts(RecyclerView strip, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView text = strip.getChildAt(i).findViewById(id);
            texts.add(text == null ? "+" : text.getText().toString());
        }
        return texts;
    }

    private ViewPager carousel() {
        return main.findViewById(R.id.viewPagerArticles);
    }

    private void startHome() throws Exception {
        main = start(MainActivity.class);
        // Both conditions must hold before tests read the carousel count or the strips right after
        // this returns.
        waitUntil(() -> carousel().getAdapter() != null && ((RecyclerView) main.findViewById(R.id.recyclerFavouriteLeagues)).getChildCount() > 0);
    }

    @Test
    public void homeShowsTheNewsLiveRepresentationAndFavourites() throws Exception {
        FavouritesPaperHelper favourites = new FavouritesPaperHelper();
        // Only the team id is supplied here. The category "M" and the names asserted later are not
        // in these objects, so the home screen must obtain them beyond what is written.
        favourites.writeTeam(new TeamPreview(new Gson().fromJson("{\"team_id\":101}", TeamPreviewResponse.class))).blockingFirst();
        // Each favourite is followed by its order list, and blockingFirst makes the write finish
        // before the activity starts.
        favourites.writeTeamsOrder(new ArrayList<>(List.of("101"))).blockingFirst();
        favourites.writePlayer(new PlayerPreview(new Gson().fromJson("{\"personal_id\":\"P1012\"}", PlayerPreviewResponse.class))).blockingFirst();
        favourites.writePlayersOrder(new ArrayList<>(List.of("P1012"))).blockingFirst();
        favourites.writeLeague(new LeaguePreview("8XW1", null)).blockingFirst();
        favourites.writeLeaguesOrder(new ArrayList<>(List.of("8XW1"))).blockingFirst();
        startHome();

        assertEquals(5, carousel().getAdapter().getCount());
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.recyclerLiveRepre)).getChildCount() > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLiveRepre).getVisibility());
        RecyclerView teams = main.findViewById(R.id.recyclerFavouriteTeams);
        // Each strip holds the one stored favourite plus the add tile, hence two children.
        waitUntil(() -> teams.getChildCount() == 2 && ((RecyclerView) main.findViewById(R.id.recyclerFavouritePlayers)).getChildCount() == 2);
        assertEquals(List.of("M", "+"), texts(teams, R.id.textTeamCategory));
        assertEquals(List.of("Tadeáš Bednář", "+"), texts(main.findViewById(R.id.recyclerFavouritePlayers), R.id.textPlayerName));
        assertEquals(List.of("Extraliga žen", "+"), texts(main.findViewById(R.id.recyclerFavouriteLeagues), R.id.textLeagueName));

        // Child 0 is the favourite and must pass team id 101; child 1 is the add tile and opens
        // FavouritesActivity for the team type.
        teams.getChildAt(0).performClick();
        Intent team = nextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(101, team.getIntExtra("ARG_TEAM_ID", 0));
        teams.getChildAt(1).performClick();
        Intent add = nextStartedActivity();
        assertEquals(FavouritesActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(FlorbalItemType.FAVOURITE_TEAMS, add.getSerializableExtra("ARG_WRAPPER_TYPE"));
    }

    @Test
    public void aPlayerAddedThroughTheAddTileShowsOnHomeAfterBack() throws Exception {
        // With the books cleared, the player strip holds only the add tile, so its single child
        // opens the favourites editor.
        startHome();
        RecyclerView players = main.findViewById(R.id.recyclerFavouritePlayers);
        waitUntil(() -> players.getChildCount() == 1);
        players.getChildAt(0).performClick();
        // The recorded intent is launched as a real activity so the search can run inside it.
        FavouritesActivity editor = start(FavouritesActivity.class, nextStartedActivity());
        ((SearchView) editor.findViewById(R.id.searchView)).setQuery("sebesta jachym", false);
        RecyclerView results = editor.findViewById(R.id.recyclerSearchResults);
        // Clicking waits for one result of view type 3 and a settled layout, so child 0 is bound
        // to that result and not to a stale row.
        waitUntil(() -> results.getAdapter().getItemCount() == 1 && results.getAdapter().getItemViewType(0) == 3 && !results.isLayoutRequested());
        results.getChildAt(0).performClick();
        // The player order key showing up in BOOK_ORDERS marks the pick as stored, so pressing
        // back does not race the write.
        waitUntil(() -> Paper.book("BOOK_ORDERS").contains("KEY_PLAYERS_ORDER"));

        editor.onBackPressed();
        // The same players view from the first start is polled, so the strip must refresh on
        // return without restarting home.
        waitUntil(() -> players.getChildCount() == 2);
        assertEquals(List.of("Jáchym Šebesta", "+"), texts(players, R.id.textPlayerName));
    }

    @Test
    public void aCarouselCardOpensItsArticle() throws Exception {
        startHome();
        // getItem(0) yields the fragment of the first card; its view gives both the title to
        // compare and the preview to click.
        View card = ((ArticlePreviewFragment) ((androidx.fragment.app.FragmentPagerAdapter) carousel().getAdapter()).getItem(0)).getView();
        String title = ((TextView) card.findViewById(R.id.textArticleTitle)).getText().toString();
        assertFalse(title.isEmpty());

        card.findViewById(R.id.linearArticlePreview).performClick();
        Intent article = nextStartedActivity();
        waitUntil(() -> true);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article preview in the intent must carry the same title the card showed.
        assertEquals(title, ((ArticlePreview) article.getParcelableExtra("ARG_ARTICLE_PREVIEW")).getArticlePreviewResponse().getTitle());
    }

    @Test
    public void theQuickButtonsOpenTheirLeagueAndJustPlaying() throws Exception {
        startHome();
        main.findViewById(R.id.buttonTipsportSuperliga).performClick();
        // A one-slot array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals; polling continues until a start is recorded.
        Intent[] league = new Intent[1];
        waitUntil(() -> (league[0] = nextStartedActivity()) != null);
        assertEquals(DefaultLeagueDetailActivity.class.getName(), league[0].getComponent().getClassName());
        // The quick button opens league 8XM1 in the default detail variant.
        assertEquals("8XM1", ((LeaguePreview) league[0].getParcelableExtra("ARG_LEAGUE_PREVIEW")).getPersistentId());

        main.findViewById(R.id.buttonJustPlaying).performClick();
        // Just Playing replaces the content fragment of the same activity instead of starting a
        // new one.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof JustPlayingFragment);
    }

    @Test
    public void aSectionThatFailedReloadsOnItsButton() throws Exception {
        String url = System.getProperty("florbal.api.url");
        StandInServer.stop();
        main = start(MainActivity.class);
        // The reload button sits in the carousel's loading view and becomes visible once the
        // article download fails.
        View reload = main.findViewById(R.id.loadingPagerArticles).findViewById(R.id.buttonLoadingViewReload);
        waitUntil(() -> reload.getVisibility() == View.VISIBLE);

        StandInServer.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
        reload.performClick();
        // After the reload succeeds, the carousel holds five articles and the button is hidden
        // again.
        waitUntil(() -> carousel().getAdapter() != null && carousel().getAdapter().getCount() == 5);
        assertEquals(View.GONE, reload.getVisibility());
    }
}
