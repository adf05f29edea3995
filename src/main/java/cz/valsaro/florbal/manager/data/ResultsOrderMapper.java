/*
 * Raw-typed map step that casts its input to List, gives it to ResultsDataManager.mapResultsOrder
 * and passes the same list on.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultsOrderMapper implements Function {
  public static final ResultsOrderMapper instance = new ResultsOrderMapper();

  private ResultsOrderMapper() {
  }

  public Object apply(Object results) throws Exception {
    List resultList = (List) results;
    ResultsDataManager.mapResultsOrder(resultList);
    return resultList;
  }
}
