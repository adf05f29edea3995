/*
 * RxJava function, shared through one static instance, that passes a list to RxPaper.access$1500
 * and then emits that same list object. This lets it sit in a map step without changing the
 * stream's type.
 */
package cz.valsaro.florbal.persistance.paper;

import io.reactivex.functions.Function;

import java.util.List;

public final class PaperListMapper implements Function<List, List> {

  public static final PaperListMapper instance = new PaperListMapper();

  private PaperListMapper() {
  }

  @Override
  public final List apply(List list) throws Exception {
    RxPaper.access$1500(list);
    return list;
  }
}
