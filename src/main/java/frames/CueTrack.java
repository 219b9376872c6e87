package frames;

import com.google.common.collect.ImmutableList;

/** Keeps timed cues and answers which texts show at a time and when they change next. */
public interface CueTrack {
    boolean addCue(Cue cue, long timeUs);

    void discardCuesBefore(long timeUs);

    long getPreviousCueTime(long timeUs);

    long getNextCueTime(long timeUs);

    ImmutableList getCues(long timeUs);

    void clear();
}
