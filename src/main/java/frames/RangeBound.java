/*
 * One end of a Range.
 */
package frames;

public final class RangeBound {
}
