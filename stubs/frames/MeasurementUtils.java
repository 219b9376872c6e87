/*
 * Stand-in for the Play services measurement SDK's event utilities, which run only beside Play
 * services: buildEventBundle copies an event's parameters for logging.
 */
package frames;

import android.os.Bundle;

import java.util.List;

public class MeasurementUtils {
    public Bundle buildEventBundle(String name, Bundle params, List<String> allowed, boolean isPublic) {
        return params != null ? new Bundle(params) : new Bundle();
    }
}
