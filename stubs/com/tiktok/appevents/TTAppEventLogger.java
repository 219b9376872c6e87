/*
 * Stand-in for the TikTok business SDK's event logger (an analytics SDK that no registry serves):
 * the dispatcher hands it a deep link callback to report; no event leaves the device.
 */
package com.tiktok.appevents;

public class TTAppEventLogger {

    public static void g(DeeplinkCallbackWrapper callback) {
    }
}
