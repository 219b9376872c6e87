package frames;

/** The monitor a caller of a DialogPrompt waits on; cancelled tells that the prompt was cancelled. */
public final class PromptLock {
    public boolean cancelled;
}
