/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the event tracker that SwitchCallable kinds 16 and its default report to; nothing is sent.
 */
package ads_mobile_sdk;

public class vi3 {

    public Object a;
    public Object b;

    public void a(yk0 eventId, Object future) {
    }
}
