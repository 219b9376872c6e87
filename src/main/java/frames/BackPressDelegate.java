/*
 * Receives a back press that a platform back callback (BackCallbackAdapter kind 0) hands on.
 */
package frames;

public interface BackPressDelegate {
    void handleBackPressed();
}
