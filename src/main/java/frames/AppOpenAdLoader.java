/*
 * Loads an app open ad from one network of a unit's waterfall: kind 0 AdMob, 1 AppLovin, 2 Pangle.
 * The networks' SDKs are stand-ins here that have no ad to give, so each load fails at once and the
 * waterfall goes on with its next loader (TaskRunnable8 kind 0).
 */
package frames;

import android.os.Handler;
import android.os.Looper;

import com.adlib.ads.source.SourceType;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.selvinex.filemanager.App;

public class AppOpenAdLoader extends AdLoaderBase {
    public final int kind;

    public AppOpenAdLoader(App app, SourceType sourceType, String placementId, int kind) {
        super(app, sourceType, placementId);
        this.kind = kind;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void load(TaskResult taskResult) {
        LoadAdError noFill = new LoadAdError(3, "No fill: " + sourceType + " " + placementId);
        new Handler(Looper.getMainLooper()).post(new TaskRunnable8(0, taskResult, noFill));
    }
}
