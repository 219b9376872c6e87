/*
 * Supertype of PlayerEventListener; declares nothing of its own.
 */
package frames;

public interface PlayerEventsBase {
}
