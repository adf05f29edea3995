/*
 * Contract for objects that supply the text a spinner shows for them.
 */
package cz.valsaro.florbal.model.spinner;

public interface SpinnerItem {

  String getSpinnerText();

}
