/*
 * Stand-in for Firebase datatransport's upload scheduler settings (Firebase runs only beside Google
 * Play services): the device conditions an upload job may wait for.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public abstract class SchedulerConfig {
    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
