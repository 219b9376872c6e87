package frames;

/** The control of a document view, which its actions are handed to. */
public interface EditorControl {
    /** Hands the view an action by its id, with its data (or null). */
    void handleEvent(int event, Object data);
}
