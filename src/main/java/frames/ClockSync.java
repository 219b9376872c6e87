/*
 * Makes the sets that EmptySets hands out.
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public final class ClockSync {
    /** Held while the network time is asked for, so it is asked once at a time. */
    public static final Object loadLock = new Object();
    /** Guards loaded and measuredValue. */
    public static final Object stateLock = new Object();
    public static boolean loaded;
    /** The network time less SystemClock.elapsedRealtime(), in milliseconds. */
    public static long measuredValue;

    /** Asks the NTP server (media3's SNTP host) for the time: its offset from elapsedRealtime, in ms. */
    public static long measure() {
        try (java.net.DatagramSocket socket = new java.net.DatagramSocket()) {
            socket.setSoTimeout(10000);
            java.net.InetAddress address = java.net.InetAddress.getByName(androidx.media3.exoplayer.util.SntpClient.getNtpHost());
            byte[] buffer = new byte[48];
            buffer[0] = 0x1b; // version 3, client mode
            long requestTime = System.currentTimeMillis();
            long requestTicks = android.os.SystemClock.elapsedRealtime();
            writeNtpTime(buffer, 40, requestTime);
            socket.send(new java.net.DatagramPacket(buffer, buffer.length, address, 123));
            socket.receive(new java.net.DatagramPacket(buffer, buffer.length));
            long responseTicks = android.os.SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            long originateTime = readNtpTime(buffer, 24);
            long receiveTime = readNtpTime(buffer, 32);
            long transmitTime = readNtpTime(buffer, 40);
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            return responseTime + clockOffset - responseTicks;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static final long NTP_EPOCH_OFFSET_SECONDS = 2208988800L;

    private static long readNtpTime(byte[] buffer, int offset) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (buffer[offset + i] & 0xff);
            fraction = (fraction << 8) | (buffer[offset + 4 + i] & 0xff);
        }
        return (seconds - NTP_EPOCH_OFFSET_SECONDS) * 1000 + fraction * 1000 / 0x100000000L;
    }

    private static void writeNtpTime(byte[] buffer, int offset, long time) {
        long seconds = time / 1000 + NTP_EPOCH_OFFSET_SECONDS;
        long fraction = (time % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }

    public static Set<int[]> newIntArraySet() {
        return new HashSet<int[]>();
    }

    /** The app's default preferences, where the scan times are kept. */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** An ad event and its details (to the analytics log). */
    public static void logEvent(String event, String value) {
        Analytics.logEvent(event, value);
    }

    /** An ad unit's waterfall order, as it starts to load (to the analytics log). */
    public static void logPriority(String unitKey, String priority) {
        Analytics.logEvent("ads_priority_" + unitKey, priority);
    }

    /** Whether every ad network of a unit was ready when its waterfall started. */
    public static void logReady(String unit, boolean ready) {
        Analytics.logEvent("ads_ready_" + unit, String.valueOf(ready));
    }

    /** An ad that failed to load: its type, unit and reason (to the analytics log). */
    public static void logAdFailure(String adType, String unitId, String reason) {
        Analytics.logEvent("ads_fail_" + adType, unitId + ": " + reason);
    }

    /** An ad request of a type and unit (to the analytics log). */
    public static void logRequest(String adType, String unitId) {
        Analytics.logEvent("ads_request_" + adType, unitId);
    }

    /** The theme's accent colour, which tints the reader's controls. */
    public static int accentColor(android.content.Context context) {
        return ThemeUtils.resolveColor(context, android.R.attr.colorAccent);
    }

    /** The theme's window background colour, behind the reader's pages. */
    public static int backgroundColor(android.content.Context context) {
        return ThemeUtils.resolveColor(context, android.R.attr.colorBackground);
    }

    /** The theme's primary colour, under the reader's bottom bar. */
    public static int bottomBarColor(android.content.Context context) {
        return ThemeUtils.resolveColor(context, android.R.attr.colorPrimary);
    }
}
