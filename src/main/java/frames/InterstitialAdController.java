/*
 * Drives one interstitial ad unit through an SDK component reached via gu0.a(). prepare() runs a
 * blocking nk2 request for the unit. show() first runs a blocking nj2 lookup and keeps any
 * LoadedAd it returns; otherwise it starts a load whose outcome comes back through a
 * CallbackLambda. destroy() passes the host activity to the held ad through b.a(). The
 * interstitial field is the shared state: show() fills it, isReady() tests it, and load() clears
 * it along with the listener. Interrupted blocking calls restore the interrupt flag and return
 * without further work.
 */
package frames;

import android.app.Activity;
import android.os.Bundle;

import com.adlib.ads.source.SourceType;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class InterstitialAdController extends AdSourceBase {
    public ads_mobile_sdk.xh1 interstitial;
    public AdCallback listener;

    @Override // frames.AdSourceBase
    public final void prepare() {
        String unit = this.unitId;
        AdRequestParams params = new AdRequestParams(unit, new LinkedHashSet(), null, new LinkedHashMap(), new Bundle(), new HashSet(), new HashSet(), new LinkedHashMap(), null);
        AdRequestWrapper request = new AdRequestWrapper(params);
        AdFormatHolder formatHolder = DefaultAdFormat.INSTANCE;
        // These getClass() calls throw a NullPointerException if the holder or the SDK singleton
        // is null.
        formatHolder.getClass();
        SdkGuard.INSTANCE.getClass();
        ads_mobile_sdk.fl2 store = (ads_mobile_sdk.fl2) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).v1.get();
        ads_mobile_sdk.qw2 format = formatHolder.format;
        store.getClass();
        format.getClass();
        Boolean preloaded;
        try {
            // runBlocking holds the calling thread until the nk2 coroutine finishes, so calling
            // prepare() on the main thread stalls it for the whole request.
            preloaded = (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(new ads_mobile_sdk.ti3(), new ads_mobile_sdk.nk2(request, format, store, unit, null, null));
        } catch (InterruptedException e) {
            // Restores the interrupt status so code further up the stack can still see it.
            Thread.currentThread().interrupt();
            return;
        }
        preloaded.getClass();
    }

    public InterstitialAdController(Activity activity, SourceType sourceType, String unitId) {
        super(activity, sourceType, unitId);
    }

    @Override // frames.AdSourceBase
    public final void load() {
        // Because the listener is cleared here, setCallback() must be called again after load()
        // for any notification to arrive.
        this.interstitial = null;
        this.listener = null;
    }

    @Override // frames.AdSourceBase
    public final boolean isReady() {
        return this.interstitial != null;
    }

    @Override // frames.AdSourceBase
    public final boolean canShow() {
        // Depends only on the global AdSdkState flag, not on whether this instance holds an ad.
        return AdSdkState.ready;
    }

    @Override // frames.AdSourceBase
    public final void setCallback(AdCallback adLoadListener) {
        this.listener = adLoadListener;
    }

    @Override // frames.AdSourceBase
    public final void show() {
        DefaultAdFormat.INSTANCE.getClass();
        SdkGuard.INSTANCE.getClass();
        ads_mobile_sdk.fl2 store = (ads_mobile_sdk.fl2) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).v1.get();
        store.getClass();
        String unit = this.unitId;
        LoadedAd loadedAd;
        try {
            // A null result sends show() down the load path below.
            loadedAd = (LoadedAd) kotlinx.coroutines.BuildersKt.runBlocking(new ads_mobile_sdk.ti3(), new ads_mobile_sdk.nj2(store, unit, null));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        ads_mobile_sdk.xh1 ad = loadedAd != null ? new ads_mobile_sdk.xh1(loadedAd) : null;
        if (ad != null) {
            this.interstitial = ad;
            AdCallback callback = this.listener;
            if (callback != null) {
                // The listener hears onAdLoaded at once when the lookup returned an ad.
                callback.onAdLoaded();
            }
            return;
        }
        AdRequestParams params = new AdRequestParams(unit, new LinkedHashSet(), null, new LinkedHashMap(), new Bundle(), new HashSet(), new HashSet(), new LinkedHashMap(), null);
        // The load outcome is delivered to this CallbackLambda, which is bound to this controller.
        CallbackLambda loadCallback = new CallbackLambda(this, 3);
        ads_mobile_sdk.xh1.d.getClass();
        ads_mobile_sdk.of1 loader = (ads_mobile_sdk.of1) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).h3.get();
        // Builds the interstitial loading graph by hand from the SDK component.
        ads_mobile_sdk.db0 component = ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).c;
        ads_mobile_sdk.qw2 format = ads_mobile_sdk.qw2.INTERSTITIAL;
        Boolean flag = Boolean.FALSE;
        ads_mobile_sdk.hb1 requestFactory = ads_mobile_sdk.hb1.a(params);
        // The same NullFactory.INSTANCE is passed for all three z2 inputs and as the last input of
        // e71.
        ads_mobile_sdk.hb1 empty = NullFactory.INSTANCE;
        ads_mobile_sdk.gj0 emptyProvider = new ads_mobile_sdk.gj0(new ads_mobile_sdk.z2(empty, empty, empty));
        ads_mobile_sdk.gj0 qvProvider = new ads_mobile_sdk.gj0(new ads_mobile_sdk.qv(component.u0, 22));
        ads_mobile_sdk.hb1 formatFactory = ads_mobile_sdk.hb1.a(format);
        ads_mobile_sdk.hb1 flagFactory = ads_mobile_sdk.hb1.a(flag);
        ads_mobile_sdk.v80 paramsWrapper = new ads_mobile_sdk.v80(ads_mobile_sdk.hb1.a(params));
        ads_mobile_sdk.hb1 secondFlagFactory = ads_mobile_sdk.hb1.a(flag);
        ads_mobile_sdk.gj0 e71Provider = new ads_mobile_sdk.gj0(new ads_mobile_sdk.e71(component.M0, formatFactory, paramsWrapper, qvProvider, secondFlagFactory, component.h, component.t, empty));
        ads_mobile_sdk.gj0 defaultProvider = new ads_mobile_sdk.gj0(ProviderDefaults.DEFAULT);
        ads_mobile_sdk.gj0 bcProvider = new ads_mobile_sdk.gj0(new ads_mobile_sdk.bc(component.u, defaultProvider, 9));
        // Only the jm provider is resolved with get(); the other providers are passed in
        // unresolved.
        ads_mobile_sdk.rq2 execute = (ads_mobile_sdk.rq2) new ads_mobile_sdk.gj0(new ads_mobile_sdk.jm(component.S3, component.u, requestFactory, emptyProvider, component.t, component.G, qvProvider, formatFactory, component.d, flagFactory, e71Provider, component.T3, bcProvider, component.b0)).get();
        // Submits the built request, together with loadCallback, to the loader taken from h3.
        loader.a(new ads_mobile_sdk.sh1(execute, loadCallback, null));
    }

    @Override // frames.AdSourceBase
    public final void destroy() {
        ads_mobile_sdk.xh1 ad = this.interstitial;
        if (ad != null) {
            // A ShowCallback is installed on the ad only when a listener exists.
            if (this.listener != null) {
                ShowCallback showCallback = new ShowCallback(this);
                // Stores the callback through the ad's c delegate under the first entry of xh1.e.
                ad.c.setValue(ad, ads_mobile_sdk.xh1.e[0], showCallback);
            }
            ads_mobile_sdk.xh1 current = this.interstitial;
            current.getClass();
            Activity host = this.activity;
            host.getClass();
            // The getClass() call above throws if this.activity is null, before b.a() is reached.
            current.b.a(host);
        }
    }
}
