/*
 * The player that PlaybackHelper2 holds for its context.
 */
package frames;

public interface PlayerEngine {
}
