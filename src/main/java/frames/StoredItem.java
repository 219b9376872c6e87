/*
 * An item that a FileStorage holds under its id.
 */
package frames;

public interface StoredItem {
}
