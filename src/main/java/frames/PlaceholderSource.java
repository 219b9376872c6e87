/*
 * The uid of the one period of a placeholder timeline (SingleWindowTimeline), which stands for a
 * source whose real timeline has not come yet.
 */
package frames;

public final class PlaceholderSource {
    public static final Object UID = new Object();

    private PlaceholderSource() {
    }
}
