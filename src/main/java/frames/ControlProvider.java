package frames;

/** Gives the control of a document view. */
public interface ControlProvider {
    EditorControl getControl();
}
