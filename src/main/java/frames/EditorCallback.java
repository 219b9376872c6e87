package frames;

/** What the document editor asks of its host: the current highlight, the control and the edit type. */
public interface EditorCallback {
    HighlightInfo getHighlight();

    EditorControl getControl();

    byte getEditType();
}
