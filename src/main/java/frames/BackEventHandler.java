/*
 * Receives the back event of a platform back callback that a BaseBackCallbackFactory made.
 */
package frames;

public interface BackEventHandler {
    void onBackInvoked();
}
