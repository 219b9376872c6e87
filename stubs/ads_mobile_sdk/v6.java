/*
 * Stand-in for an internal type of the Google Mobile Ads SDK: the engine's load metrics (an ad SDK, which no registry serves; no ad is loaded).
 */
package ads_mobile_sdk;

public class v6 {
    /** Where timings go. */
    public static class Sink {
        public void a(Object first, Object second, int code, long millis) {
        }
    }

    public final Sink a = new Sink();

    /** Records a failed load; nothing leaves the device. */
    public void a(int code, long millis, Exception error) {
    }
}
