/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): a trace of one SDK step that SwitchCallable's default starts and ends; nothing is recorded.
 */
package ads_mobile_sdk;

public class sh3 {

    public sh3(yk0 eventId, Object clock, Object sink) {
    }

    public void b() {
    }

    public void a(Throwable error) {
    }

    public void a() {
    }
}
