/*
 * Told, on the main thread, that the Iadb server has sent its state (its binder and permission
 * flags are in IadbState by then).
 */
package frames;

public interface IadbSessionCallback {
    void onBinderReceived();
}
