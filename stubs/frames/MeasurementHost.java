/*
 * Stand-in for the Play services measurement SDK's host of its helpers, which runs only beside
 * Play services: its event utilities (DeferredEventTask).
 */
package frames;

public class MeasurementHost {
    public MeasurementUtils utils = new MeasurementUtils();

    /** Fails when the helper was never made. */
    public static void checkInitialized(Object helper) {
        if (helper == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
