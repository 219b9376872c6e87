/*
 * Keeps the track group found at index in a TracksInfo's groups, together with the given track
 * index and id.
 */
package frames;

public final class TrackGroupHolder {
    public final String trackId;
    public final int trackIndex;
    public final TrackGroupEntry format;

    public TrackGroupHolder(TracksInfo trackGroup, int index, int trackIndex, String trackId) {
        this.format = (TrackGroupEntry) trackGroup.groups.get(index);
        this.trackIndex = trackIndex;
        this.trackId = trackId;
    }
}
