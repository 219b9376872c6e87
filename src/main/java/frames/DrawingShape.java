/*
 * A shape drawn on a document page (TextLabelStyle): its kind, and the caches it lets go of when
 * disposed.
 */
package frames;

public abstract class DrawingShape {
    public abstract short getType();

    public void dispose() {
    }
}
