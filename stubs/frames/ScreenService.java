/*
 * Stand-in for the Play services measurement SDK's screen view logger, which runs only beside Play
 * services: DeferredEventTask kind 2 logs a screen view through it. No event leaves the device, so
 * it keeps nothing.
 */
package frames;

import android.os.Bundle;

public class ScreenService {
    /** The measurement host, a MeasurementHost. */
    public Object host;

    public void logScreenView(ScreenInfo current, ScreenInfo previous, long time, boolean manual, Bundle event) {
    }
}
