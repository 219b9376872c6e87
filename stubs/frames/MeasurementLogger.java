/*
 * Stand-in for the Play services measurement (analytics) SDK's own logger: writes its errors to
 * the device log.
 */
package frames;

import android.util.Log;

public final class MeasurementLogger {
    private MeasurementLogger() {
    }

    public static void error(String message) {
        Log.e("Measurement", message);
    }
}
