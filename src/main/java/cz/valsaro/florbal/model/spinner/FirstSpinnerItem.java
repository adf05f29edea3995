/*
 * Holds a title given at construction and returns it unchanged as the item's spinner text.
 */
package cz.valsaro.florbal.model.spinner;

public class FirstSpinnerItem implements SpinnerItem {

  private String mTitle;

  public FirstSpinnerItem(String title) {
    mTitle = title;
  }

  @Override
  public String getSpinnerText() {
    return mTitle;
  }

}
