/*
 * Callback contract for either an exception or a ResultData, each answering with a boolean.
 */
package frames;

public interface ErrorResultHandler {
  boolean handleError(Exception exception);
  boolean handleResult(ResultData result);
}
