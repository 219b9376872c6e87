/*
 * Extends BaseState with one mutable long count, starting at zero.
 */
package frames;

public final class CounterRecord extends BaseState {
  public long count;
}
