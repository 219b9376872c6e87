/*
 * An operation numbered in the order it began, so that AbstractSizedItem can tell which of two
 * came earlier.
 */
package frames;

public interface SequencedOperation<T> {
    long getSequence();
}
