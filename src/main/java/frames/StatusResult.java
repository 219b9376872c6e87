/*
 * Pairs a success flag with an optional cause; ABSENT (false) and PRESENT (true) are shared
 * instances with no cause, left null when the guava.concurrent.generate_cancellation_cause property is set.
 */
package frames;

/** A flag paired with an optional cause; two shared instances exist unless causes are generated. */
public final class StatusResult {

  public final boolean success;
  public final Throwable cause;

  static {
    if (Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"))) {
      ABSENT = null;
      PRESENT = null;
    } else {
      ABSENT = new StatusResult(null, false);
      PRESENT = new StatusResult(null, true);
    }
  }

  public StatusResult(Throwable cause, boolean newState) {
    success = newState;
    this.cause = cause;
  }

  /**
   * These declarations have no initializers, so the values assigned in the static block above are
   * kept.
   */
  public static StatusResult ABSENT;
  public static StatusResult PRESENT;
}
