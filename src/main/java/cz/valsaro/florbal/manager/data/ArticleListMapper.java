/*
 * Map step for RxJava: it casts its input to List, passes it to ArticleDataManager.mapArticleList
 * and emits that same list object downstream.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ArticleListMapper implements Function {
  public static final ArticleListMapper instance = new ArticleListMapper();

  private ArticleListMapper() {
  }

  public Object apply(Object articles) throws Exception {
    List articleList = (List) articles;
    ArticleDataManager.mapArticleList(articleList);
    return articleList;
  }
}
