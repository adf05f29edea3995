/*
 * Turns article API responses into the models that the news screens display. The detail call
 * becomes a flat list of recycler items: the items for each content module, followed by an author
 * item. The preview call keeps only the main part. The list calls are flattened item by item and
 * collected back into one list. downloadPreviewWithDetail combines a preview and its detail for
 * one id.
 */
package cz.valsaro.florbal.manager.data;

import android.util.Pair;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.recycler.news.detail.AuthorArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.BaseArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.TextArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.VideoArticleItem;
import cz.valsaro.florbal.model.recycler.news.list.ArticleListItem;
import cz.valsaro.florbal.model.response.news.detail.ArticleDetail;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArticleDataManager {

    private final ApiServices apiServices;

    @Inject
    public ArticleDataManager(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    /**
     * Modules are handled in the order the response gives them. A type other than TEXT, GALLERY or
     * VIDEO matches no case and adds nothing. Each fromModule call may contribute several items,
     * which is why addAll is used.
     */
    public Observable<List<BaseArticleItem>> downloadArticleDetail(final int articleId) {
        return apiServices.getArticleDetail(articleId)
                .map(articleDetail -> {
                    final List<BaseArticleItem> modulesItems = new ArrayList<>();

                    Stream.of(articleDetail.getModules()).forEach(module -> {
                        switch (module.getType()) {
                            case TEXT:
                                modulesItems.addAll(TextArticleItem.fromModule(module));
                                break;
                            case GALLERY:
                                modulesItems.addAll(PictureArticleItem.fromModule(module));
                                break;
                            case VIDEO:
                                modulesItems.addAll(VideoArticleItem.fromModule(module));
                                break;
                        }
                    });

                    // The author item is always appended after all module items, so it ends the
                    // list even when no module produced anything.
                    modulesItems.add(new AuthorArticleItem(articleDetail.getMain().getAuthors()));

                    return modulesItems;
                });
    }

    public Observable<ArticlePreview> downloadArticlePreview(int articleId) {
        return apiServices.getArticleDetail(articleId)
                .map(ArticleDetail::getMain)
                .map(ArticlePreview::new);
    }

    public Observable<List<ArticlePreview>> downloadHighlightNews() {
        // Flattens the response list and keeps at most its first five entries before rebuilding a
        // single list.
        return apiServices.getListOfNews(5, 0, null)
                .flatMapIterable(list -> list)
                .take(5)
                .toList()
                .toObservable();
    }

    public Observable<List<ArticleListItem>> downloadNews(int skipped, int taken, NewsFilter filter) {
        return apiServices.getListOfNews(skipped, taken, filter)
                .flatMapIterable(list -> list)
                .map(ArticleListItem::new)
                .toList()
                .toObservable();
    }

    public Observable<Pair<ArticlePreview, List<BaseArticleItem>>> downloadPreviewWithDetail(int id) {
        // Emits one Pair once both streams have emitted, pairing their values in order. Each side
        // calls getArticleDetail separately for the same id.
        return Observable.zip(downloadArticlePreview(id), downloadArticleDetail(id), Pair::new);
    }
}
