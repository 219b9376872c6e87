/*
 * Pairs a count with a duration in milliseconds, both fixed at construction.
 */
package frames;

public final class CountAndDuration {
  public final int count;

  public final long durationMillis;

  public CountAndDuration(int count, long durationMillis) {
    this.count = count;
    this.durationMillis = durationMillis;
  }
}
