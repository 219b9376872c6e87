/*
 * Hears that a full-screen ad was closed.
 */
package frames;

public interface AdDismissListener {
    void onClose();
}
