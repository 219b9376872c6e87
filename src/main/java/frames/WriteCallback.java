/*
 * Told when a FileStorage has written an item that was put into it.
 */
package frames;

public interface WriteCallback {
}
