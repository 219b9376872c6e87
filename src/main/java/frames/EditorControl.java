package frames;

/** The control of a document view, which its actions are handed to. */
public interface EditorControl {
}
