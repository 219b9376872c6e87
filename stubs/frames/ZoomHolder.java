/*
 * Stand-in for the zoom image library's view that holds a zoom state (the library is not served by
 * a registry).
 */
package frames;

public final class ZoomHolder {
    public final ZoomState zoomState = new ZoomState();
}
