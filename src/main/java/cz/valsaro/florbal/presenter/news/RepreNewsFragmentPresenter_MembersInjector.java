/*
 * Dagger-generated injector for the representation news presenter that fills both of its injected
 * fields. The inherited article data manager is set through the base class's static injector
 * method, and the representation data manager through this class's own static setter. Each field
 * gets its value from its own provider on each injectMembers call.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.manager.data.ArticleDataManager;
import cz.valsaro.florbal.manager.data.RepresentationDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RepreNewsFragmentPresenter_MembersInjector
    implements MembersInjector<RepreNewsFragmentPresenter> {

  private final Provider<ArticleDataManager> articleDataManagerProvider;

  private final Provider<RepresentationDataManager> representationDataManagerProvider;

  public RepreNewsFragmentPresenter_MembersInjector(
      Provider<ArticleDataManager> articleDataManagerProvider,
      Provider<RepresentationDataManager> representationDataManagerProvider) {
    this.articleDataManagerProvider = articleDataManagerProvider;
    this.representationDataManagerProvider = representationDataManagerProvider;
  }

  public static MembersInjector<RepreNewsFragmentPresenter> create(
      Provider<ArticleDataManager> articleDataManagerProvider,
      Provider<RepresentationDataManager> representationDataManagerProvider) {
    return new RepreNewsFragmentPresenter_MembersInjector(
        articleDataManagerProvider, representationDataManagerProvider);
  }

  @Override
  public void injectMembers(RepreNewsFragmentPresenter instance) {
    // Delegates to the base injector so the inherited field is set in one shared place.
    BaseNewsPagingFragmentPresenter_MembersInjector.injectMArticleDataManager(
        instance, articleDataManagerProvider.get());
    injectMRepresentationDataManager(instance, representationDataManagerProvider.get());
  }

  @InjectedFieldSignature(
      "cz.valsaro.florbal.presenter.news.RepreNewsFragmentPresenter.mRepresentationDataManager")
  public static void injectMRepresentationDataManager(RepreNewsFragmentPresenter instance,
      RepresentationDataManager mRepresentationDataManager) {
    instance.mRepresentationDataManager = mRepresentationDataManager;
  }
}
