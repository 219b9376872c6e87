/*
 * A sequence that can be narrowed without copying: drop leaves out the first elements, take keeps
 * at most the first 50.
 */
package frames;

public interface SliceIterable {
    OfferSequence drop(int number);

    OfferSequence take();
}
