/*
 * Stand-in for the Google Cast SDK's seek request (runs only beside Google Play services): the
 * position to seek to, and whether to seek to the live edge.
 */
package frames;

public final class SeekRequest {
    public final long position;
    public final boolean seekToLive;

    public SeekRequest(long position, boolean seekToLive) {
        this.position = position;
        this.seekToLive = seekToLive;
    }
}
