/*
 * Stand-in for the Play services measurement (analytics) SDK's own logger: writes its errors to
 * the device log.
 */
package frames;

import android.util.Log;

public final class MeasurementLogger {
    private MeasurementLogger() {
    }

    /** A thread check that failed: throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        Log.e("Measurement", message);
    }
}
