/*
 * Stand-in for Firebase datatransport's upload scheduler config (Firebase runs only beside Google
 * Play services): the clock and the setting of each priority; no upload is ever scheduled here.
 */
package frames;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Map;

public final class PrioritySchedulerConfig extends SchedulerConfig {
    public final ClockSource clock;
    public final Map values;

    public PrioritySchedulerConfig(ClockSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
