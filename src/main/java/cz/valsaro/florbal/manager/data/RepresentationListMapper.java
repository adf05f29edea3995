/*
 * Raw-typed map step: the input is cast to List, so a non-list throws ClassCastException; it goes
 * to RepresentationDataManager.mapRepresentationList and that same list is returned.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class RepresentationListMapper implements Function {
  public static final RepresentationListMapper instance = new RepresentationListMapper();

  private RepresentationListMapper() {
  }

  public Object apply(Object representations) throws Exception {
    List representationList = (List) representations;
    RepresentationDataManager.mapRepresentationList(representationList);
    return representationList;
  }
}
