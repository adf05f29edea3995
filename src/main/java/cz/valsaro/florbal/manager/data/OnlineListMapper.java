/*
 * Raw-typed map step that casts its input to List, passes it to OnlineDataManager.mapOnlineList
 * and emits the same list.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class OnlineListMapper implements Function {
  public static final OnlineListMapper instance = new OnlineListMapper();

  private OnlineListMapper() {
  }

  public Object apply(Object onlines) throws Exception {
    List onlineList = (List) onlines;
    OnlineDataManager.mapOnlineList(onlineList);
    return onlineList;
  }
}
