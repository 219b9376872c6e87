/*
 * Task callback that requires onStart and onStop, while onPause and onResume default to doing
 * nothing.
 */
package frames;

public abstract class AbstractTaskCallback {
    public abstract void onStart();

    public void onPause() {
    }

    public abstract void onStop();

    public void onResume() {
    }
}
