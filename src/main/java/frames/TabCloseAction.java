/*
 * The merged lambda that a tab list hands to a tab's close: a kind and the controller it captured.
 * Each kind's body is that of its creating call site; a kind whose call site is not in the build
 * throws.
 */
package frames;

public final class TabCloseAction implements ProgressCallback {
    public final EditorTabController controller;
    public final int kind;

    public TabCloseAction(EditorTabController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onResult(int index, String path, String encoding, int line, int column) {
        switch (kind) {
            case 4:
                // NoteEditorClickListener's close button: the adapter has already removed the tab
                // and shown the one now on screen.
                return;
            default:
                throw new IllegalStateException("TabCloseAction: unknown kind " + kind);
        }
    }
}
