/*
 * Stand-in for the Play services measurement host's stored preferences (analytics is not
 * rebuilt): only the trigger URIs that DelegatingCallback records, kept in memory, and the
 * timestamps per source read back from them.
 */
package frames;

import android.os.Bundle;
import android.util.SparseArray;

public final class MeasurementPrefs extends BaseMeasurementService {
    /** One stored bundle value. */
    public static final class BundleValue {
        public Bundle value;

        public void put(Bundle bundle) {
            value = bundle;
        }
    }

    public final BundleValue triggerUris = new BundleValue();

    public MeasurementPrefs(HostContext host) {
        super(host);
    }

    /** The stored trigger time of each URI source ("uriSources" paired with "uriTimestamps"). */
    public SparseArray<Long> getTriggerTimestamps() {
        SparseArray<Long> timestamps = new SparseArray<>();
        Bundle stored = triggerUris.value;
        if (stored != null) {
            int[] sources = stored.getIntArray("uriSources");
            long[] times = stored.getLongArray("uriTimestamps");
            if (sources != null && times != null) {
                for (int i = 0; i < Math.min(sources.length, times.length); i++) {
                    timestamps.put(sources[i], times[i]);
                }
            }
        }
        return timestamps;
    }
}
