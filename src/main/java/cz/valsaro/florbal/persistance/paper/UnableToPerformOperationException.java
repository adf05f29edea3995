/*
 * Checked exception that carries only a message string, so callers must catch or declare it.
 */
package cz.valsaro.florbal.persistance.paper;

public class UnableToPerformOperationException extends Exception {

  public UnableToPerformOperationException(String message) {
    super(message);
  }

}
