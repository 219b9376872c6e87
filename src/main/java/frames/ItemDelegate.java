/*
 * The item that an ItemWrapper wraps.
 */
package frames;

public interface ItemDelegate {
}
