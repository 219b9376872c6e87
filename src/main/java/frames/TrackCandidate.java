package frames;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

/** One track of a renderer's track group that the track selection weighs against the others. */
public abstract class TrackCandidate {
    public final int rendererIndex;
    public final int trackIndex;
    public final TrackGroup group;
    public final Format format;

    public TrackCandidate(int rendererIndex, int trackIndex, TrackGroup group) {
        this.rendererIndex = rendererIndex;
        this.trackIndex = trackIndex;
        this.group = group;
        this.format = group.getFormat(trackIndex);
    }

    /** 0 not selectable, 1 selectable alone, 2 selectable in an adaptive selection. */
    public abstract int getSupportLevel();

    /** Whether this track can adapt to the other one within one selection. */
    public abstract boolean isSameCandidate(TrackCandidate candidate);
}
