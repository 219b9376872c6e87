/*
 * A sequence of elements that is walked by its iterator (as a Kotlin Sequence is); SliceList is a
 * slice of one.
 */
package frames;

public interface OfferSequence extends Iterable {
}
