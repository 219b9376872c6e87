/*
 * One group of tracks in a TracksInfo.
 */
package frames;

public final class TrackGroupEntry {
}
