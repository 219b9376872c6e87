/*
 * Collects which kinds of tracks a player has, for PlayerInfoFlags.
 */
package frames;

public final class PlayerInfoFlagsBuilder {
    public boolean hasVideo;
    public boolean hasAudio;
    public boolean hasText;
    public boolean hasMetadata;
}
