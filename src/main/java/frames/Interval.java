/*
 * Holds a start and end pair as mutable long fields.
 */
package frames;

public final class Interval {
    public long end;
    public long start;
}
