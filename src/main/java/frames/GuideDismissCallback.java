/*
 * A close callback with a kind and its owner; kind 0: the editor's guide closed, so its
 * EditorState no longer shows it.
 */
package frames;

public final class GuideDismissCallback {
    public final Object owner;
    public final int kind;

    public GuideDismissCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onDismiss() {
        switch (kind) {
            case 0:
                ((EditorState) owner).showing = false;
                return;
            default:
                throw new IllegalStateException("GuideDismissCallback: unknown kind " + kind);
        }
    }
}
