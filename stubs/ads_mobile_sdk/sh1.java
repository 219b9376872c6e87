/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the load block: the load step and the callback it reports to.
 */
package ads_mobile_sdk;

public final class sh1 implements frames.AsyncBlock {
    public final rq2 step;
    public final Object callback;

    public sh1(rq2 step, Object callback, Object a) {
        this.step = step;
        this.callback = callback;
    }
}
