/*
 * Runs one of many unrelated deferred tasks through a single Callable, picking the task by the
 * integer kind and casting target to the type that task needs. Callers build it with the target
 * object and a kind, then hand it to whatever executes Callables; all the work happens in call().
 * Some branches read files or make a network request, others only wrap the target in an adapter or
 * register it with the system. Several branches lock the target object itself, so other code
 * synchronizing on the same object is serialized with these tasks.
 */
package frames;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;
import android.view.WindowManager;

import io.appmetrica.analytics.impl.B0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableCallable;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchCallable implements Callable {
    /**
     * Selects the branch in call(); values 0 to 16 have their own cases and any other value falls
     * through to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target that does not match its kind fails with
     * ClassCastException only when call() runs, not at construction.
     */
    public final Object target;

    public SwitchCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever p() yields on the B0 target.
                return ((B0) this.target).p();
            case 1: {
                JsonFileStore store = (JsonFileStore) this.target;
                // Locking the store serializes this read with any other code that synchronizes on
                // the same JsonFileStore instance.
                synchronized (store) {
                    FileInputStream inputStream = null;
                    Object result;
                    try {
                        inputStream = store.context.openFileInput(store.fileName);
                        // The buffer is sized from available() and filled by one read call, then
                        // decoded as UTF-8 JSON.
                        int available = inputStream.available();
                        byte[] bytes = new byte[available];
                        inputStream.read(bytes, 0, available);
                        String data = new String(bytes, "UTF-8");
                        result = JsonRecord.fromJson(new JSONObject(data));
                    } catch (JSONException | FileNotFoundException unused) {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return null;
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        throw th;
                    }
                    inputStream.close();
                    return result;
                }
            }
            case 2: {
                com.google.firebase.crashlytics.internal.common.a core = ((CrashContext) this.target).controller;
                // getClass() throws NullPointerException here if core is null, so a missing core
                // fails before any file work.
                core.getClass();
                com.google.firebase.crashlytics.internal.concurrency.a.a();
                boolean z = false;
                CrashMarker formatHolder = core.c;
                tr2 fileStore = (tr2) formatHolder.store;
                String markerName = (String) formatHolder.name;
                fileStore.getClass();
                // The result is true in two ways: if the marker file exists it is deleted and true
                // is returned; if it does not exist, true requires both core.d() to be non-null
                // and core.j.c() to be true.
                if (!new File((File) fileStore.directory, markerName).exists()) {
                    if (core.d() != null && core.j.c()) {
                        z = true;
                    }
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    tr2 markerStore = (tr2) formatHolder.store;
                    markerStore.getClass();
                    new File((File) markerStore.directory, markerName).delete();
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 3:
                // Kinds 3 and 4 pass the target to Failable.o and Functions.n respectively and
                // return their result.
                return Failable.call((FailableCallable) this.target);
            case 4:
                return Functions.call((Functions.FailableCallable) this.target);
            case 5:
                // Kinds 5, 6, 7 and 10 only wrap the boundary interface target in an adapter or
                // wrapper object and return it; no work is done on the target itself.
                return new androidx.webkit.internal.JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.target);
            case 6: {
                WebViewNavigationBoundaryInterface webViewNavigationBoundaryInterface = (WebViewNavigationBoundaryInterface) this.target;
                WebViewNavigationWrapper navigationWrapper = new WebViewNavigationWrapper();
                navigationWrapper.navigationBoundary = webViewNavigationBoundaryInterface;
                return navigationWrapper;
            }
            case 7:
                return new WebViewPageAdapter((WebViewPageBoundaryInterface) this.target);
            case 8:
                // Kind 8 returns a new value from the target factory.
                return ((ValueFactory) this.target).create();
            case 9: {
                // The settings controller is taken from the holder's secondary slot; its f field
                // supplies the endpoint and b the request that becomes query parameters and
                // headers.
                com.google.firebase.crashlytics.internal.settings.a settingsController = (com.google.firebase.crashlytics.internal.settings.a) ((MultiTypeHolder) this.target).secondary;
                CrashlyticsRequestHelper appData = settingsController.f;
                SettingsRequest settingsRequest = settingsController.b;
                appData.getClass();
                com.google.firebase.crashlytics.internal.concurrency.a.b();
                String responseBody;
                try {
                    // Query parameters and extra headers are both derived from the same settings
                    // request, so changing that request changes both.
                    HashMap params = CrashlyticsRequestHelper.buildQueryParams(settingsRequest);
                    String url = appData.label;
                    CryptoBundle aDSPost = new CryptoBundle(url, params);
                    aDSPost.header("User-Agent", "Crashlytics Android SDK/20.0.4");
                    aDSPost.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
                    CrashlyticsRequestHelper.applyHeaders(aDSPost, settingsRequest);
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        params.toString();
                    }
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    StatusResponse adsResponse = aDSPost.execute();
                    int code = adsResponse.code;
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    // Only status codes 200 to 203 count as success; for example a 204 or 404
                    // returns null without reading the body.
                    if (code == 200 || code == 201 || code == 202 || code == 203) {
                        responseBody = adsResponse.message;
                    } else {
                        return null;
                    }
                } catch (IOException e) {
                    return null;
                }
                try {
                    return new JSONObject(responseBody);
                } catch (Exception e) {
                    return null;
                }
            }
            case 10: {
                WebViewRendererBoundaryInterface rendererBoundaryInterface = (WebViewRendererBoundaryInterface) this.target;
                return new androidx.webkit.internal.WebViewRenderProcessImpl(rendererBoundaryInterface);
            }
            case 11:
                // Kinds 11, 13 and 14 delegate directly to a helper with the target and return its
                // result.
                return com.vungle.ads.internal.session.b.a((File) this.target);
            case 12: {
                ads_mobile_sdk.fm0 fileSource = (ads_mobile_sdk.fm0) this.target;
                // Holding the source's lock keeps concurrent reads of the same file in order.
                synchronized (fileSource) {
                    // try-with-resources closes the stream on every path; a missing file uses
                    // c.a_11() as the result, and other IOExceptions are wrapped in cm0 so d
                    // always receives a cm0.
                    try (FileInputStream fileInputStream = new FileInputStream(fileSource.a)) {
                        return fileSource.c.a(fileInputStream);
                    } catch (FileNotFoundException e) {
                        return fileSource.c.a_11();
                    } catch (ads_mobile_sdk.cm0 e) {
                        return fileSource.d.apply(e);
                    } catch (IOException e) {
                        return fileSource.d.apply(new ads_mobile_sdk.cm0(e));
                    }
                }
            }
            case 13:
                return (ads_mobile_sdk.fk) ((ValueSupplier6) this.target).get();
            case 14:
                return yads.ni4.a((WindowManager) this.target);
            case 15: {
                ads_mobile_sdk.nn3 screenReceiver = (ads_mobile_sdk.nn3) this.target;
                // Kind 15 registers the target as a broadcast receiver on its own context for
                // user-present and screen-off actions and returns null.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.USER_PRESENT");
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                screenReceiver.a.registerReceiver(screenReceiver, intentFilter);
                return null;
            }
            case 16: {
                ads_mobile_sdk.pg appInfo = (ads_mobile_sdk.pg) this.target;
                // The transform is applied to the tracker future's result on appInfo.d once it
                // completes.
                IndexedFunction transform = new IndexedFunction(appInfo, 6);
                synchronized (appInfo) {
                    ads_mobile_sdk.vi3 eventTracker = appInfo.b;
                    ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_INIT_APP_INFO_TRACKER;
                    Context context = appInfo.a;
                    ads_mobile_sdk.j7 config = appInfo.c;
                    // The completer is handed to pg.a, which completes or fails the future through
                    // it; an exception thrown by pg.a fails the future.
                    com.google.common.util.concurrent.ListenableFuture appInfoTracker =
                            androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver -> {
                                ads_mobile_sdk.pg.a(context, config, resolver);
                                return "";
                            });
                    com.google.common.util.concurrent.ListenableFuture future = com.google.common.util.concurrent.Futures.transform(appInfoTracker, transform, appInfo.d);
                    eventTracker.a(eventId, future);
                    // The chained future is stored on appInfo.f and reported to the event tracker
                    // under the init event id; the call itself returns an empty string rather than
                    // waiting for the future.
                    appInfo.f = future;
                }
                return "";
            }
            default: {
                ads_mobile_sdk.ul0 initializer = (ads_mobile_sdk.ul0) this.target;
                ((ads_mobile_sdk.a) initializer.c.get()).a();
                ads_mobile_sdk.rp1 methodProvider = (ads_mobile_sdk.rp1) initializer.b.get();
                // Under the method provider's lock, the trace is started, then a, c and d run in
                // that order; j becomes true only if all three return normally.
                synchronized (methodProvider) {
                    ads_mobile_sdk.vi3 eventTracker = methodProvider.e;
                    ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER;
                    ads_mobile_sdk.sh3 trace = new ads_mobile_sdk.sh3(eventId, eventTracker.b, eventTracker.a);
                    try {
                        trace.b();
                        methodProvider.a();
                        methodProvider.c();
                        methodProvider.d();
                        methodProvider.j = true;
                    } catch (ads_mobile_sdk.w93 e) {
                        trace.a(e);
                    } catch (Throwable th) {
                        trace.a(th);
                        throw th;
                    } finally {
                        trace.a();
                    }
                }
                return null;
            }
        }
    }
}
