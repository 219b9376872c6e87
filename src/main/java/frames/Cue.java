package frames;

import com.google.common.collect.ImmutableList;

/**
 * Cue texts shown from startTime until endTime (microseconds); an endTime of
 * -9223372036854775807L leaves them open until the next cue starts.
 */
public final class Cue {
    public final ImmutableList text;
    public final long startTime;
    public final long endTime;

    public Cue(ImmutableList text, long startTime, long endTime) {
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
