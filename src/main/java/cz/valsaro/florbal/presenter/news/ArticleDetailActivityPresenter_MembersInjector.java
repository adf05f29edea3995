/*
 * Fills the injected mArticleDataManager field of an ArticleDetailActivityPresenter: injectMembers
 * asks the provider for an ArticleDataManager and assigns it to the field through the static
 * helper. The field is only ever assigned here, so injection has to happen before loadArticle
 * needs a download.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.manager.data.ArticleDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetailActivityPresenter_MembersInjector implements MembersInjector<ArticleDetailActivityPresenter> {
  // Queried once on each injectMembers call; whether it hands out a shared manager or a fresh one
  // depends on how the provider was built.
  private final Provider<ArticleDataManager> articleDataManagerProvider;

  public ArticleDetailActivityPresenter_MembersInjector(Provider<ArticleDataManager> articleDataManagerProvider) {
    this.articleDataManagerProvider = articleDataManagerProvider;
  }

  public static MembersInjector<ArticleDetailActivityPresenter> create(
      Provider<ArticleDataManager> articleDataManagerProvider) {
    return new ArticleDetailActivityPresenter_MembersInjector(articleDataManagerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivityPresenter instance) {
    injectMArticleDataManager(instance, articleDataManagerProvider.get());
  }

  // Writes the protected field directly, which works because this class sits in the same package
  // as the presenter.
  @InjectedFieldSignature("cz.valsaro.florbal.presenter.news.ArticleDetailActivityPresenter.mArticleDataManager")
  public static void injectMArticleDataManager(ArticleDetailActivityPresenter instance,
      ArticleDataManager mArticleDataManager) {
    instance.mArticleDataManager = mArticleDataManager;
  }
}
