/*
 * Told of a DRM session's key events.
 */
package frames;

public interface DrmEventListener {
    void onEvent(DrmEvent event);
}
