/*
 * Hosts the navigation drawer, swaps the main content fragment for the chosen drawer item, and
 * sends push-notification payloads to detail screens. Choosing an item closes the drawer and only
 * records a pending id. The fragment swap and toolbar update happen in changeSelectedItem once the
 * drawer has closed, or straight away on back press. selectedItemId survives recreation through
 * the saved bundle, while pendingItemId is set only when no bundle is given. The presenter is
 * built from a bundle that may carry a PushDataPayload, and handlePushPayload reads it after
 * onCreate and after each onNewIntent.
 */
package cz.valsaro.florbal.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.activity.news.ArticleDetailActivity;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.representation.RepresentationDetailActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.justplaying.JustPlayingFragment;
import cz.valsaro.florbal.fragment.league.LeaguesSearchFragment;
import cz.valsaro.florbal.fragment.main.MainFragment;
import cz.valsaro.florbal.fragment.news.NewsFragment;
import cz.valsaro.florbal.fragment.representation.RepresentationsFragment;
import cz.valsaro.florbal.fragment.results.ResultsSearchFragment;
import cz.valsaro.florbal.fragment.schedule.ScheduleFragment;
import cz.valsaro.florbal.fragment.search.PlayersFragment;
import cz.valsaro.florbal.fragment.search.TeamsFragment;
import cz.valsaro.florbal.fragment.settings.SettingsFragment;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.model.response.push.PushDataPayload;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.main.MainActivityPresenter;
import cz.valsaro.florbal.presenter.main.MainActivityPresenterFactory;
import cz.valsaro.florbal.presenter.main.MainActivityView;
import cz.valsaro.florbal.util.FontsReplacer;
import cz.valsaro.florbal.util.NumberUtils;

public class MainActivity extends BaseMvpActivity<MainActivityPresenter, MainActivityView> implements MainActivityView,
    NavigationView.OnNavigationItemSelectedListener
{
  /**
   * Item checked and shown on first launch, and the one the back button returns to before it
   * leaves the activity.
   */
  public static final int DEFAULT_DRAWER_ITEM = R.id.drawerHome;

  private static final String ARG_LAST_SELECTED_ITEM = "ARG_LAST_SELECTED_ITEM";
  private static final String ARG_PUSH_PAYLOAD       = "ARG_PUSH_PAYLOAD";

  /**
   * Drawer item whose content is current or about to be shown; it is written in
   * onSaveInstanceState and read back in restoreSelectedItem.
   */
  private int             selectedItemId;
  /**
   * Item whose fragment still has to be swapped in, or null when nothing is waiting.
   * setSelectedItem sets it when given no bundle, and changeSelectedItem uses it once and clears
   * it.
   */
  private Integer         pendingItemId;

  @BindView(R.id.navigationView)
  NavigationView mNavigationView;
  @BindView(R.id.drawerLayout)
  DrawerLayout   mDrawerLayout;
  @BindView(R.id.toolbar)
  Toolbar        mToolbar;
  @BindView(R.id.imageToolbarLogo)
  ImageView      mImageToolbarLogo;
  @BindView(R.id.appBarMain)
  AppBarLayout   mAppBarMain;

  /**
   * Opens the team screen at the given tab only when NumberUtils.inNonNullNumber accepts the id.
   * Push handling passes tab 1 for the day-before-match message and tab 0 for a match result.
   */
  private void startTeamDetail(int teamId, int tab)
  {
    if (NumberUtils.inNonNullNumber(teamId))
    {
      startActivity(TeamDetailActivity.createStartIntent(this, teamId, tab));
    }
  }

  private void showToolbarLogo()
  {
    if (getSupportActionBar() != null)
    {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      mImageToolbarLogo.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The home and representation items show the image logo in place of the title text; every other
   * id hides the logo and shows the title.
   */
  private void updateToolbarForItem(int drawerItemId)
  {
    if (drawerItemId == R.id.drawerHome || drawerItemId == R.id.drawerRepresentation)
    {
      showToolbarLogo();
      setToolbarLogo(drawerItemId);
    }
    else
    {
      hideToolbarLogo();
    }
  }

  private void hideToolbarLogo()
  {
    if (getSupportActionBar() != null)
    {
      mImageToolbarLogo.setVisibility(View.GONE);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
  }

  /**
   * Maps a drawer id to a new fragment. drawerHome and any id not listed give null, which
   * changeSelectedItem treats as no replacement.
   */
  @SuppressWarnings("ConstantConditions")
  private BaseFragment getDrawerFragment(int drawerItemId)
  {
    switch (drawerItemId)
    {
      case R.id.drawerJustPlaying:
        return JustPlayingFragment.newInstance();
      case R.id.drawerLeagues:
        return LeaguesSearchFragment.newInstance();
      case R.id.drawerNews:
        return NewsFragment.newInstance();
      case R.id.drawerPlayers:
        return PlayersFragment.newInstance();
      case R.id.drawerRepresentation:
        return RepresentationsFragment.newInstance();
      case R.id.drawerResults:
        return ResultsSearchFragment.newInstance();
      case R.id.drawerSchedule:
        return ScheduleFragment.newInstance();
      case R.id.drawerSettings:
        return SettingsFragment.newInstance();
      case R.id.drawerTeams:
        return TeamsFragment.newInstance();
    }

    return null;
  }

  private void setToolbarLogo(int drawerItemId)
  {
    if (drawerItemId == R.id.drawerHome)
    {
      mImageToolbarLogo.setImageResource(R.drawable.ic_florbal_logo_simple_small);
    }
    else
    {
      mImageToolbarLogo.setImageResource(R.drawable.ic_czech_flag);
    }
  }

  /**
   * Marks the item checked in the drawer menu; an id that is not in the menu is ignored.
   */
  private void checkMenuItem(@IdRes int id)
  {
    MenuItem menuItem = mNavigationView.getMenu().findItem(id);
    if (menuItem != null)
    {
      menuItem.setChecked(true);
    }
  }

  /**
   * The toggle gets 0 for both description strings. Opening the drawer hides the keyboard. Closing
   * it commits any pending item, so the content swap waits until the drawer has fully closed.
   */
  private void setupDrawer()
  {
    ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
        mDrawerLayout,
        mToolbar,
        0, 0);
    drawerToggle.syncState();
    mNavigationView.setNavigationItemSelectedListener(this);
    mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener()
    {
      @Override
      public void onDrawerSlide(@NonNull View drawerView, float slideOffset)
      {
      }

      @Override
      public void onDrawerOpened(@NonNull View drawerView)
      {
        hideKeyboard();
      }

      @Override
      public void onDrawerClosed(@NonNull View drawerView)
      {
        changeSelectedItem();
      }

      @Override
      public void onDrawerStateChanged(int newState)
      {
      }
    });
  }

  private void setupFonts()
  {
    FontsReplacer.setDefaultFont(this, "MONOSPACE", "Geogrotesque-SmBd.otf");
  }

  /**
   * Načte buď z paměti (selectedItemId) anebo z bundla hodnotu o vybranem itemu
   */
  private void restoreSelectedItem(@Nullable Bundle savedInstanceState)
  {
    // On a fresh start the home item is selected with no bundle, which also makes home pending; it
    // stays pending until the first drawer close or back press runs changeSelectedItem. On
    // recreation the saved id, defaulting to home, is checked but nothing is queued.
    if (savedInstanceState == null)
    {
      setSelectedItem(DEFAULT_DRAWER_ITEM, null);
    }
    else
    {
      selectedItemId = savedInstanceState.getInt(ARG_LAST_SELECTED_ITEM, DEFAULT_DRAWER_ITEM);
      setSelectedItem(selectedItemId, savedInstanceState);
    }
  }

  /**
   * Records the item and checks it in the menu. A null bundle means the content still has to
   * change, so the id becomes pending; with a bundle no swap is queued.
   */
  private void setSelectedItem(int itemId, Bundle bundle)
  {
    this.selectedItemId = itemId;
    checkMenuItem(itemId);
    if (bundle == null)
    {
      pendingItemId = itemId;
    }
  }

  private void openArticleDetail(int articleId)
  {
    if (NumberUtils.inNonNullNumber(articleId))
    {
      startActivity(ArticleDetailActivity.createStartIntent(this, articleId));
    }
  }

  private void openOnlineActivity(int onlineId)
  {
    if (NumberUtils.inNonNullNumber(onlineId))
    {
      startActivity(OnlineActivity.createStartIntent(this, onlineId));
    }
  }

  /**
   * Dispatches on the payload type held by the presenter. Team messages open team detail, match
   * start and goal open the online screen, representation articles open an article, and
   * representation results go to the presenter's processReprePayload. A missing payload or type,
   * or a type not listed, does nothing.
   */
  private void handlePushPayload()
  {
    PushDataPayload payload = getPresenter().getPushDataPayload();
    if (payload != null && payload.getType() != null)
    {
      switch (payload.getType())
      {
        case TEAM_DAY_BEFORE_MATCH:
          startTeamDetail(payload.getTeamId(), 1);
          break;
        case ON_MATCH_START:
        case PLAYER_GOAL:
          openOnlineActivity(payload.getOnlineId());
          break;
        case TEAM_MATCH_RESULT:
          startTeamDetail(payload.getTeamId(), 0);
          break;
        case REPRE_ARTICLES:
          openArticleDetail(payload.getArticleId());
          break;
        case REPRE_RESULTS:
          handleRepreResults(payload.getRepreCategoryId());
          break;
      }
    }
  }

  private void handleRepreResults(int repreCategoryId)
  {
    getPresenter().processReprePayload(repreCategoryId);
  }

  @Override
  protected Integer getLayoutResId()
  {
    return R.layout.activity_main;
  }

  @Nullable
  @Override
  protected Integer getDefaultTitle()
  {
    return R.string.app_name;
  }

  @NonNull
  @Override
  protected PresenterFactory<MainActivityPresenter> getFactoryPresenter(Bundle bundle)
  {
    // Reads the payload under the same key that createStartIntent(context, push) writes. With no
    // bundle or no key the factory gets null and no push is handled.
    PushDataPayload payload = null;
    if (bundle != null && bundle.containsKey(ARG_PUSH_PAYLOAD))
    {
      payload = bundle.getParcelable(ARG_PUSH_PAYLOAD);
    }
    return new MainActivityPresenterFactory(payload);
  }

  @Override
  public void onBackPressed()
  {
    if (mDrawerLayout.isDrawerOpen(GravityCompat.START))
    {
      mDrawerLayout.closeDrawer(GravityCompat.START);
    }
    else
    {
      // With the drawer closed, a non-home item first falls back to home. The swap runs at once
      // here because no drawer close will trigger it. Only from home does the default back action
      // run.
      if (selectedItemId != DEFAULT_DRAWER_ITEM)
      {
        setSelectedItem(DEFAULT_DRAWER_ITEM, null);
        changeSelectedItem();
      }
      else
      {
        super.onBackPressed();
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setupDrawer();
    setupFonts();
    restoreSelectedItem(savedInstanceState);
    updateToolbarForItem(selectedItemId);

    // The main fragment is added only on first creation; a recreated activity keeps the content it
    // restores.
    if (savedInstanceState == null)
    {
      addFragment(MainFragment.newInstance());
    }
    // Runs on every creation, so a payload passed at launch opens its detail screen on top of the
    // main content.
    handlePushPayload();
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item)
  {
    return onNavigationItemSelected(item.getItemId());
  }

  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // Rebuilds the presenter from the new intent's extras, so handlePushPayload reads this
    // intent's payload.
    initPresenter(intent.getExtras());
    handlePushPayload();
  }

  @Override
  public void notifyWithRepreDetail(RepreMenuButton reprezentationType)
  {
    startActivity(RepresentationDetailActivity.createStartIntent(this, reprezentationType, 2));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    outState.putInt(ARG_LAST_SELECTED_ITEM, selectedItemId);
  }

  public static Intent createStartIntent(Context context)
  {
    return new Intent(context, MainActivity.class);
  }

  public static Intent createStartIntent(Context context, PushDataPayload push)
  {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra(ARG_PUSH_PAYLOAD, push);
    return intent;
  }

  /**
   * Closes the drawer and queues the item; the fragment changes later in onDrawerClosed. Returning
   * true keeps the item shown as selected.
   */
  public boolean onNavigationItemSelected(@IdRes int drawerItemId)
  {
    mDrawerLayout.closeDrawer(GravityCompat.START);
    setSelectedItem(drawerItemId, null);
    return true;
  }

  /**
   * Does nothing when no item is pending. Example: choosing News queues drawerNews. On close the
   * back stack is popped, a NewsFragment replaces the content, and the toolbar shows its title.
   * The pending id is then cleared, so a later close does nothing.
   */
  public void changeSelectedItem()
  {
    if (pendingItemId != null)
    {
      popBackStack();
      BaseFragment newFragment = getDrawerFragment(pendingItemId);
      if (newFragment != null)
      {
        replaceFragment(newFragment);
      }
      updateToolbarForItem(pendingItemId);
      pendingItemId = null;
    }
  }
}
