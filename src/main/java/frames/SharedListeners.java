/*
 * Listeners that hold no screen, one per kind. Kind 20 is the PDF view's third listener, whose
 * event the code doesn't tell, so it does nothing visible.
 */
package frames;

public final class SharedListeners {
    public final int kind;

    public SharedListeners(int kind) {
        this.kind = kind;
    }
}
