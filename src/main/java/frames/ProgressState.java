package frames;

/** One run of a presenter's work: set cancelled to make the run stop at its next step. */
public final class ProgressState {
    public volatile boolean cancelled;
}
