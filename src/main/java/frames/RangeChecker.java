/*
 * Single-method test of whether an int value lies in a range.
 */
package frames;

public interface RangeChecker {
   boolean isInRange(int value);
}
