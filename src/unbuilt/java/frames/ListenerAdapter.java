/*
 * A listener that callers create with a kind (see the lambdas convention in README): kind 7 is the
 * AppLovin app open ad's listener, whose display and dismissal go to the splash state holder
 * (MixedHolder kind 3). Other kinds get their case when their creator comes in.
 */
package frames;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class ListenerAdapter implements MaxAdListener {
    public final Object host;
    public final int kind;

    public ListenerAdapter(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private MixedHolder splashHolder() {
        if (kind != 7) {
            throw new IllegalStateException("ListenerAdapter kind " + kind);
        }
        return (MixedHolder) host;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        splashHolder();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        splashHolder();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        splashHolder().recordSplashShown();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        splashHolder().resetSplash();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        splashHolder().resetSplash();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        splashHolder();
    }
}
