/*
 * Immutable snapshot of four track-type flags copied from a PlayerInfoFlagsBuilder. extras is
 * always the shared empty Bundle and is never taken from the builder.
 */
package frames;

import android.os.Bundle;

public final class PlayerInfoFlags {

    public final boolean hasVideo;
    public final boolean hasAudio;
    public final boolean hasText;
    public final boolean hasMetadata;
    public final Bundle extras;

    public PlayerInfoFlags(PlayerInfoFlagsBuilder builder) {
        this.hasVideo = builder.hasVideo;
        this.hasAudio = builder.hasAudio;
        this.hasText = builder.hasText;
        this.hasMetadata = builder.hasMetadata;
        this.extras = Bundle.EMPTY;
    }
}
