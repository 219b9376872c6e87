/*
 * The full-screen ad that the cleaner, analyzer and boost screens load for an ad unit and show
 * before their result page. No ad SDK is in the build, so no ad ever arrives: load reports
 * FAILED_TIME_OUT, isLoaded stays false and show reports a failed show, so each screen goes
 * straight on to its result.
 */
package frames;

import android.content.Context;

import com.github.valmedex.AdUnits;
import com.github.valmedex.LoadStatus;

public final class InterstitialAdLoader {
    public final Context context;
    public final String unitId;
    public boolean destroyed;

    public InterstitialAdLoader(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    /** For the ad unit of a screen; its tag is the unit id. */
    public InterstitialAdLoader(Context context, AdUnits unit) {
        this(context, unit.getTag());
    }

    public final void load(LoadStatusListener listener) {
        if (listener != null && !destroyed) {
            listener.onLoadStatus(LoadStatus.FAILED_TIME_OUT);
        }
    }

    public final boolean isLoaded() {
        return false;
    }

    public final void show(InterstitialCallback callback) {
        if (callback != null) {
            callback.onShowFailed();
        }
    }

    public final void destroy() {
        destroyed = true;
    }
}
