/*
 * Two-method contract with onStart and onStop, both taking no arguments and returning nothing.
 */
package frames;

public interface StateCallback {
    void onStart();

    void onStop();
}
