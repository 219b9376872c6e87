/*
 * A Runnable that carries an integer task type and two untyped arguments. When run, it performs
 * exactly one call chosen by the type: cases 0 to 20 each cast target and payload to fixed types,
 * and every other value falls through to the default branch. A type paired with arguments of the
 * wrong classes fails with a ClassCastException when run, not when constructed. Overloaded helpers
 * such as wl3.a and ym3.a are told apart only by the payload cast.
 */
package frames;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vungle.ads.BidTokenCallback;

import java.util.List;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; values other than 0 to 20 reach the default case.
     */
    public final int taskType;

    /**
     * The receiver or first argument of the selected call.
     */
    public final Object target;
    /**
     * The second argument of the selected call, cast separately in each branch.
     */
    public final Object payload;

    public DispatchTask(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                com.vungle.ads.internal.w2.a((BidTokenCallback) target, (kotlin.Lazy) payload);
                break;
            // Runs the load through the holder's loader and times it from the starting
            // millisecond. On success the elapsed time is reported with a fixed code. A wo3
            // failure reports its own code and any other Exception reports another fixed code.
            // Both failures end run by throwing y53, so holder.h is set only after a successful
            // load.
            case 1:
                ads_mobile_sdk.w53 holder = (ads_mobile_sdk.w53) target;
                ads_mobile_sdk.fm2 config = (ads_mobile_sdk.fm2) payload;
                ads_mobile_sdk.yo3 loader = holder.a;
                ads_mobile_sdk.v6 metrics = loader.c;
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    loader.a(loader.a(config));
                    metrics.a.a(null, null, 3000, System.currentTimeMillis() - currentTimeMillis);
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    taskCompletionSource.setResult(Boolean.TRUE);
                    taskCompletionSource.getTask();
                } catch (ads_mobile_sdk.wo3 e) {
                    metrics.a(e.a, System.currentTimeMillis() - currentTimeMillis, e);
                    throw new ads_mobile_sdk.y53(2);
                } catch (Exception e2) {
                    metrics.a(4010, System.currentTimeMillis() - currentTimeMillis, e2);
                    throw new ads_mobile_sdk.y53(2);
                }
                holder.h.set("" + config.a.r());
                break;
            case 2:
                ((yads.wl) target).b((String) payload);
                break;
            // Cases 3 and 4 call the same name, and the payload cast picks the overload, as in
            // cases 17 to 20.
            case 3:
                yads.wl3.a((yads.wl3) target, (yads.wk3) payload);
                break;
            case 4:
                yads.wl3.a((yads.wl3) target, (yads.i5) payload);
                break;
            case 5:
                ((yads.wt3) target).a((yads.ut3) payload);
                break;
            case 6:
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) target, (String) payload);
                break;
            case 7:
                com.applovin.impl.x2.c((AppLovinAdClickListener) target, (AppLovinAd) payload);
                break;
            case 8:
                com.applovin.impl.x2.e((AppLovinNativeAdLoadListener) target, (AppLovinError) payload);
                break;
            case 9:
                com.applovin.impl.x2.B((AppLovinPostbackListener) target, (String) payload);
                break;
            case 10:
                com.applovin.impl.x2.o((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) payload);
                break;
            case 11:
                com.applovin.impl.x2.n((com.applovin.impl.p2) target, (String) payload);
                break;
            case 12:
                com.applovin.impl.x2.A((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) payload);
                break;
            case 13:
                com.applovin.impl.x4.d((com.applovin.impl.x4) target, (com.applovin.impl.x4.b) payload);
                break;
            case 14:
                yads.xj5.a((ViewGroup) target, (View) payload);
                break;
            case 15:
                yads.xv2.a((yads.xv2) target, (Activity) payload);
                break;
            case 16:
                yads.yg.a((yads.yg) target, (Activity) payload);
                break;
            case 17:
                yads.ym3.a((yads.ym3) target, (yads.zm3) payload);
                break;
            case 18:
                yads.ym3.a((yads.ym3) target, (yads.l4) payload);
                break;
            case 19:
                yads.ym3.a((yads.ym3) target, (yads.xo3) payload);
                break;
            case 20:
                yads.ym3.a((yads.ym3) target, (List) payload);
                break;
            // Reached for any type outside 0 to 20, including negative values.
            default:
                ((yads.zw1) target).b((yads.p24) payload);
                break;
        }
    }
}
