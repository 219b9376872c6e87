/*
 * Stand-in for an internal type of the Google Mobile Ads SDK: the engine loader (an ad SDK, which no registry serves; no ad is loaded).
 */
package ads_mobile_sdk;

public class yo3 {
    public v6 c = new v6();

    /** Reads the engine of the entry; there is none here. */
    public Object a(fm2 entry) throws wo3 {
        throw new wo3(4010);
    }

    public void a(Object engine) {
    }
}
