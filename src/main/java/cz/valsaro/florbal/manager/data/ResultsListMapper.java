/*
 * Raw-typed map step that casts its input to List, hands it to ResultsDataManager.mapResultsList
 * and emits the very same list.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultsListMapper implements Function {
  public static final ResultsListMapper instance = new ResultsListMapper();

  private ResultsListMapper() {
  }

  public Object apply(Object results) throws Exception {
    List resultList = (List) results;
    ResultsDataManager.mapResultsList(resultList);
    return resultList;
  }
}
