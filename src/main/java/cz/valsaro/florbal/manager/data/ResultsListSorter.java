/*
 * Raw-typed map step that casts its input to List, passes it to ResultsDataManager.sortResultsList
 * and returns that list object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultsListSorter implements Function {
  public static final ResultsListSorter instance = new ResultsListSorter();

  private ResultsListSorter() {
  }

  public Object apply(Object results) throws Exception {
    List resultList = (List) results;
    ResultsDataManager.sortResultsList(resultList);
    return resultList;
  }
}
