/*
 * Something that re-reads its state when told that the state changed.
 */
package frames;

public interface StateOwner {
    void refresh();
}
