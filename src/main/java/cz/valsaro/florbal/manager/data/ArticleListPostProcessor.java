/*
 * Runs ArticleDataManager.processArticleList on each list it receives as an RxJava Function step,
 * then returns that same list instance rather than a copy.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ArticleListPostProcessor implements Function<List, List> {
    public static final ArticleListPostProcessor INSTANCE = new ArticleListPostProcessor();

    private ArticleListPostProcessor() {}

    @Override
    public List apply(List items) throws Exception {
        ArticleDataManager.processArticleList(items);
        return items;
    }
}
