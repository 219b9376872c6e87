/*
 * Listeners that a screen hands to its views, one per kind. Kind 28 is the PDF view's fourth
 * listener, whose event the code doesn't tell, so it does nothing visible.
 */
package frames;

public final class ActivityListeners {
    public final Object activity;
    public final int kind;

    public ActivityListeners(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
