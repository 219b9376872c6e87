/*
 * Stand-in for the TikTok business SDK's event logger (an analytics SDK that no registry serves):
 * the dispatchers hand it a deep link callback or an event with its properties (TaskRunnable
 * kind 18) to report; no event leaves the device.
 */
package com.tiktok.appevents;

public class TTAppEventLogger {

    public static void g(DeeplinkCallbackWrapper callback) {
    }

    public static void f(String event, org.json.JSONObject properties, org.json.JSONObject userInfo) {
    }

    /** A deferred flush of the logger with its reason (DelayedRunnable kind 10). */
    public static void a(TTAppEventLogger logger, int reason) {
    }

    /** Why a flush was asked for. */
    public enum FlushReason {
        THRESHOLD, TIMER, START_UP, FORCE_FLUSH, IDENTIFY, LOGOUT
    }

    /** A flush of the logger's queued events (RunnableDispatchTask kind 26); none are queued here. */
    public static void i(TTAppEventLogger logger, FlushReason reason) {
    }
}
