/*
 * Stand-in for the crash reporting SDK's clock (Firebase): the current time, from which settings
 * expiry is counted.
 */
package frames;

public final class TimeProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
