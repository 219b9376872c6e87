/*
 * Callback with three signals: an integer status update, a failure, and completion.
 */
package frames;

public interface ProgressDialogCallback {
    void onStatus(int i);

    void onFailure();

    void onFinished();
}
