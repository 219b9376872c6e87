package frames;

/** Marks views with the time they were shown under one tag id and clears another; -1 skips a tag. */
public class ViewTagRecorder {
    public int timestampTagId = -1;
    public int clearedTagId = -1;
}
