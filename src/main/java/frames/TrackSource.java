/*
 * A source of media tracks that a kind-1 MultiTypeHolder keeps beside the shared codec cache.
 */
package frames;

public interface TrackSource {
}
