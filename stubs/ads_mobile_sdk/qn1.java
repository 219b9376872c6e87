/*
 * Stand-in for an event of the Google ads SDK (ads_mobile_sdk.qn1), which no registry serves: its
 * name, the listener entry's key and value it is for, and an extra; no ad is loaded, so none is
 * sent.
 */
package ads_mobile_sdk;

public class qn1 {
    public final String name;
    public final String key;
    public final Object value;
    public final Object extra;

    public qn1(String name, String key, Object value, Object extra) {
        this.name = name;
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}
