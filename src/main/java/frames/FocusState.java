/* What AudioFocusHelper remembers between focus changes: whether a transient loss paused playback. */
package frames;

public final class FocusState {
    public final int kind;
    public boolean pausedByFocusLoss;

    public FocusState(int kind) {
        this.kind = kind;
    }
}
