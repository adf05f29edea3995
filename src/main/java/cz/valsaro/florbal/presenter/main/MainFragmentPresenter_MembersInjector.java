/*
 * Fills the six injected manager fields of a MainFragmentPresenter from Providers. The constructor
 * or the static create method stores one Provider per field. injectMembers then calls get on each
 * provider and hands the result to a static setter that writes the field directly. Direct writes
 * work because the fields are protected and this class shares their package. The setters are
 * public and static, so a single field can be set without an injector instance.
 */
package cz.valsaro.florbal.presenter.main;

import cz.valsaro.florbal.manager.data.ArticleDataManager;
import cz.valsaro.florbal.manager.data.JustPlayingDataManager;
import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * One instance is tied to one set of providers and can fill any number of presenters.
 */
@DaggerGenerated
public final class MainFragmentPresenter_MembersInjector implements MembersInjector<MainFragmentPresenter> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks them again; whether
   * that yields a shared or a new manager depends on how each provider is bound.
   */
  private final Provider<ArticleDataManager> articleManagerProvider;

  private final Provider<JustPlayingDataManager> justPlayingManagerProvider;

  private final Provider<LeagueDataManager> leagueManagerProvider;

  private final Provider<TeamDataManager> teamManagerProvider;

  private final Provider<PlayerDataManager> playerManagerProvider;

  private final Provider<OttoBusManager> ottoBusManagerProvider;

  public MainFragmentPresenter_MembersInjector(
      Provider<ArticleDataManager> articleManagerProvider,
      Provider<JustPlayingDataManager> justPlayingManagerProvider,
      Provider<LeagueDataManager> leagueManagerProvider,
      Provider<TeamDataManager> teamManagerProvider,
      Provider<PlayerDataManager> playerManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    this.articleManagerProvider = articleManagerProvider;
    this.justPlayingManagerProvider = justPlayingManagerProvider;
    this.leagueManagerProvider = leagueManagerProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.ottoBusManagerProvider = ottoBusManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MainFragmentPresenter> create(
      Provider<ArticleDataManager> articleManagerProvider,
      Provider<JustPlayingDataManager> justPlayingManagerProvider,
      Provider<LeagueDataManager> leagueManagerProvider,
      Provider<TeamDataManager> teamManagerProvider,
      Provider<PlayerDataManager> playerManagerProvider,
      Provider<OttoBusManager> ottoBusManagerProvider) {
    return new MainFragmentPresenter_MembersInjector(
        articleManagerProvider,
        justPlayingManagerProvider,
        leagueManagerProvider,
        teamManagerProvider,
        playerManagerProvider,
        ottoBusManagerProvider);
  }

  /**
   * Sets the fields in a fixed order (article, just playing, league, team, player, bus manager),
   * calling each provider's get once per injected presenter.
   */
  @Override
  public void injectMembers(MainFragmentPresenter instance) {
    injectMArticleDataManager(instance, articleManagerProvider.get());
    injectMJustPlayingDataManager(instance, justPlayingManagerProvider.get());
    injectMLeagueDataManager(instance, leagueManagerProvider.get());
    injectMTeamDataManager(instance, teamManagerProvider.get());
    injectMPlayerDataManager(instance, playerManagerProvider.get());
    injectMOttoBusManager(instance, ottoBusManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the value is stored exactly as given.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.main.MainFragmentPresenter.mArticleDataManager")
  public static void injectMArticleDataManager(
      MainFragmentPresenter instance, ArticleDataManager mArticleDataManager) {
    instance.mArticleDataManager = mArticleDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.main.MainFragmentPresenter.mJustPlayingDataManager")
  public static void injectMJustPlayingDataManager(
      MainFragmentPresenter instance, JustPlayingDataManager mJustPlayingDataManager) {
    instance.mJustPlayingDataManager = mJustPlayingDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.main.MainFragmentPresenter.mLeagueDataManager")
  public static void injectMLeagueDataManager(
      MainFragmentPresenter instance, LeagueDataManager mLeagueDataManager) {
    instance.mLeagueDataManager = mLeagueDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.main.MainFragmentPresenter.mTeamDataManager")
  public static void injectMTeamDataManager(
      MainFragmentPresenter instance, TeamDataManager mTeamDataManager) {
    instance.mTeamDataManager = mTeamDataManager;
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.main.MainFragmentPresenter.mPlayerDataManager")
  public static void injectMPlayerDataManager(
      MainFragmentPresenter instance, PlayerDataManager mPlayerDataManager) {
    instance.mPlayerDataManager = mPlayerDataManager;
  }

  /**
   * The bus manager is set last; registerToBus and unregisterFromBus on the presenter depend on
   * this field.
   */
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.main.MainFragmentPresenter.mOttoBusManager")
  public static void injectMOttoBusManager(
      MainFragmentPresenter instance, OttoBusManager mOttoBusManager) {
    instance.mOttoBusManager = mOttoBusManager;
  }
}
