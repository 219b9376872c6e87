/*
 * Bundles an ad, its listener, a success flag and an integer event code, so that a MaxAdListener
 * callback can be run later as a plain Runnable. run uses the code to pick one of four static
 * helpers on x2 and passes the three stored values to it unchanged.
 */
package frames;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventRunnable implements Runnable {
    public final MaxAd ad;
    public final MaxAdListener listener;

    public final boolean isSuccess;

    public final int eventType;

    public AdEventRunnable(boolean isSuccess, MaxAdListener listener, MaxAd ad, int eventType) {
        this.eventType = eventType;
        this.isSuccess = isSuccess;
        this.listener = listener;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0, 1 and 2 each select their own helper. Any other value, including negative ones,
        // goes to the default branch.
        switch (this.eventType) {
            case 0:
                com.applovin.impl.x2.E(this.isSuccess, this.listener, this.ad);
                break;
            case 1:
                com.applovin.impl.x2.w(this.isSuccess, this.listener, this.ad);
                break;
            case 2:
                com.applovin.impl.x2.v(this.isSuccess, this.listener, this.ad);
                break;
            default:
                com.applovin.impl.x2.y(this.isSuccess, this.listener, this.ad);
                break;
        }
    }
}
