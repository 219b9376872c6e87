/*
 * Runs one of five static methods of the ad view class on the stored view, chosen by the kind
 * code. Kinds 0 to 3 call p, t, k and l in that order, and any other value calls m.
 */
package frames;

public final class AdViewRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.a view;

    public AdViewRunnable(com.applovin.impl.adview.a adView, int i) {
        this.kind = i;
        this.view = adView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.a.p(this.view);
                return;
            case 1:
                com.applovin.impl.adview.a.t(this.view);
                return;
            case 2:
                com.applovin.impl.adview.a.k(this.view);
                return;
            case 3:
                com.applovin.impl.adview.a.l(this.view);
                return;
            default:
                com.applovin.impl.adview.a.m(this.view);
                return;
        }
    }
}
