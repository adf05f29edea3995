/*
 * Dagger-generated injector that fills the protected article data manager field of any news paging
 * presenter from a provider. Its static field setter is public so that injectors of subclasses can
 * reuse it for the inherited field.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.manager.data.ArticleDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseNewsPagingFragmentPresenter_MembersInjector<V extends BaseNewsPagingFragmentView>
    implements MembersInjector<BaseNewsPagingFragmentPresenter<V>> {

  private final Provider<ArticleDataManager> articleDataManagerProvider;

  public BaseNewsPagingFragmentPresenter_MembersInjector(
      Provider<ArticleDataManager> articleDataManagerProvider) {
    this.articleDataManagerProvider = articleDataManagerProvider;
  }

  public static <V extends BaseNewsPagingFragmentView> MembersInjector<BaseNewsPagingFragmentPresenter<V>> create(
      Provider<ArticleDataManager> articleDataManagerProvider) {
    return new BaseNewsPagingFragmentPresenter_MembersInjector<V>(articleDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseNewsPagingFragmentPresenter<V> instance) {
    // A fresh get() from the provider for each injection; whether it yields a shared instance
    // depends on the binding's scope.
    injectMArticleDataManager(instance, articleDataManagerProvider.get());
  }

  @InjectedFieldSignature("cz.valsaro.florbal.presenter.news.BaseNewsPagingFragmentPresenter.mArticleDataManager")
  public static <V extends BaseNewsPagingFragmentView> void injectMArticleDataManager(
      BaseNewsPagingFragmentPresenter<V> instance, ArticleDataManager mArticleDataManager) {
    instance.mArticleDataManager = mArticleDataManager;
  }
}
