/*
 * Fills the ArticleDataManager fields of an ArticleDetailFragmentPresenter from two providers.
 * injectMembers first sets the field declared in BaseNewsPagingFragmentPresenter through that
 * class's injector, then the field of the same name declared in this presenter. Both assignments
 * are needed because a Java subclass field with the same name hides the base field rather than
 * replacing it, so each class reads its own copy.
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
public final class ArticleDetailFragmentPresenter_MembersInjector implements MembersInjector<ArticleDetailFragmentPresenter> {
  // Supplies the base class's field; whether it yields the same instance as
  // articleDataManagerProvider depends on how each provider was built.
  private final Provider<ArticleDataManager> baseArticleDataManagerProvider;

  private final Provider<ArticleDataManager> articleDataManagerProvider;

  public ArticleDetailFragmentPresenter_MembersInjector(
      Provider<ArticleDataManager> baseArticleDataManagerProvider,
      Provider<ArticleDataManager> articleDataManagerProvider) {
    this.baseArticleDataManagerProvider = baseArticleDataManagerProvider;
    this.articleDataManagerProvider = articleDataManagerProvider;
  }

  public static MembersInjector<ArticleDetailFragmentPresenter> create(
      Provider<ArticleDataManager> baseArticleDataManagerProvider,
      Provider<ArticleDataManager> articleDataManagerProvider) {
    return new ArticleDetailFragmentPresenter_MembersInjector(baseArticleDataManagerProvider, articleDataManagerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragmentPresenter instance) {
    // The base field is set first, then the subclass field, and each provider is queried once per
    // call.
    BaseNewsPagingFragmentPresenter_MembersInjector.injectMArticleDataManager(instance, baseArticleDataManagerProvider.get());
    injectMArticleDataManager(instance, articleDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.news.ArticleDetailFragmentPresenter.mArticleDataManager")
  public static void injectMArticleDataManager(ArticleDetailFragmentPresenter instance,
      ArticleDataManager mArticleDataManager) {
    // Assigns only the field declared in ArticleDetailFragmentPresenter, which is the one this
    // presenter's own methods read.
    instance.mArticleDataManager = mArticleDataManager;
  }
}
