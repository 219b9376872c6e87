/*
 * Something brought up to date with its lifecycle when DispatchRunnable2 kind 17 runs.
 */
package frames;

public interface LifecycleHolder {
    void update();
}
