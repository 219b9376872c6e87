/*
 * Single-method contract mapping a time in the file, in microseconds, to an adjusted time.
 */
package frames;

public interface TimeAdjuster {
    long adjust(long timeInFileUs);
}
