package frames;

/**
 * A prompt that a worker thread waits on: the dialog's buttons (DialogPromptClickListener) set result,
 * or mark lock cancelled, and notify the lock.
 */
public class DialogPrompt {
    /** The dialog that reads the value. */
    public interface Input {
        Object getValue();

        void dismiss();
    }

    public Object result;
    public final PromptLock lock = new PromptLock();
    public Input input;

    public DialogPrompt(Input input) {
        this.input = input;
    }
}
