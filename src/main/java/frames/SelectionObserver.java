/*
 * Told of the entries picked in a selection, and of a pass that changes nothing.
 */
package frames;

public interface SelectionObserver {
    void updateSelection(Object selected);

    void noop();
}
