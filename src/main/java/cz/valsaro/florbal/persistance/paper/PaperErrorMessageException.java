/*
 * Unchecked exception that carries an Android string resource id, rather than message text, for
 * the catcher to resolve; the id may be null.
 */
package cz.valsaro.florbal.persistance.paper;

import androidx.annotation.StringRes;

public class PaperErrorMessageException extends IllegalStateException {

  @StringRes
  private Integer errorMessage;

  public PaperErrorMessageException(Integer errorMessage) {
    this.errorMessage = errorMessage;
  }

  public Integer getErrorMessage() {
    return errorMessage;
  }
}
