/*
 * A result that an ErrorResultHandler is handed.
 */
package frames;

public class ResultData {
}
