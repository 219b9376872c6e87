/*
 * Told once a setup step is done (TaskRunnable8 kind 16: after the system AudioManager is kept).
 */
package frames;

public interface InitCallback {
    void onReady();
}
