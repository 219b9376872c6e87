/*
 * A source whose items are reached by index (AbstractIndexedList).
 */
package frames;

public interface IndexedSource {
}
