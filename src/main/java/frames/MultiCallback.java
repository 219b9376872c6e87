/*
 * Packs many unrelated callback roles into one class. The int kind chosen at construction and the
 * untyped delegate decide which interface method is meant to be used, and each method casts
 * delegate to the type it expects. The layout methods read a RecyclerView LayoutManager. The ad
 * methods update an interstitial controller or slot and post follow-up work to the UI thread. The
 * media request methods complete a pending result and notify the client's listeners. onSuccess
 * either resolves a boolean task or sets up Cast analytics from a bundle of flags. Most methods
 * cast without checking kind, so calling one on an instance built for another role throws
 * ClassCastException.
 */
package frames;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.github.obrivik.ObriVikAdType;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzfk;
import com.google.android.gms.internal.cast.zzpb;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MultiCallback implements ValueSupplier2, ModelLoaderFactory, MediaRequestCallback, ResultCallback3,
        androidx.core.os.CancellationSignal.OnCancelListener, AdLoadCallback, UriLoader.LocalUriFetcherFactory, ChildBoundsCallback, DialogItemCallback,
        InterstitialLoadCallback, OnSuccessListener, ValueSupplier, OnCompleteListener, TaskHost, HistoryCallback {

    /**
     * Selects the role. onSuccess and createLoader branch on it, the executor constructor fixes it
     * at 6, and kind 20 makes the first constructor build a HashSet delegate.
     */
    public final int kind;
    /**
     * Role-specific target. Its runtime type must match whatever the invoked method casts it to,
     * and the kind-only constructor leaves it null for every kind except 20.
     */
    public Object delegate;

    /**
     * Only kind 20 gets a delegate here: an empty HashSet that notifyListeners iterates. Any other
     * kind leaves delegate null until it is assigned from outside.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.delegate = new HashSet<>();
                break;
        }

    }

    public MultiCallback(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds an unbounded cached pool with zero core threads, up to Integer.MAX_VALUE threads that
     * end after 60 seconds idle, and a SynchronousQueue that hands each task straight to a thread.
     * A submit therefore starts a new thread from the given factory whenever none is idle.
     */
    public MultiCallback(java.util.concurrent.ThreadFactory loadProvider) {
        this.kind = 6;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        this.delegate = new ThreadPoolExecutor(
                0, Integer.MAX_VALUE, 60L, unit,
                queue,
                loadProvider);
    }

    @Override
    public int getDecoratedTopWithMargin(View view) {
        // The outer edge is the decorated top minus the top margin, so a decorated top of 40 with
        // a margin of 8 gives 32. The view's params must be RecyclerView.LayoutParams or the cast
        // fails.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.delegate;
        return manager.getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public int getTopPadding() {
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.delegate;
        return manager.getPaddingTop();
    }

    /**
     * Clears the stored interstitial before posting the failure, so the controller never keeps an
     * ad from an earlier load. The error itself is handed on inside a task run on the UI thread.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        ((InterstitialAdController) this.delegate).interstitial = null;
        DelayedExecutor.post(new RunnableDispatchTask(17, this, loadAdError));
    }

    /**
     * Stores the loaded ad on the controller before posting the success notification, so code run
     * on the UI thread already finds the ad in place.
     */
    @Override
    public void onAdLoaded(Object o10) {
        ads_mobile_sdk.xh1 loadedAd = (ads_mobile_sdk.xh1) o10;
        ((InterstitialAdController) this.delegate).interstitial = loadedAd;
        DelayedExecutor.post(new CallbackRunnable(this, 25));
    }

    /** Kind 25, posted by onAdLoaded: the controller's listener hears that the ad is loaded. */
    @Override
    public void runTask() {
        AdCallback callback = ((InterstitialAdController) this.delegate).listener;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.z) this.delegate).a();
    }

    /**
     * Hands the task's outcome, tagged launchApplication, to the session state held by the
     * delegate.
     */
    @Override
    public void onComplete(Task task) {
        SessionStateHolder holder = (SessionStateHolder) this.delegate;
        SessionState.handleResult((SessionState) holder.sessionState, "launchApplication", task);
    }

    /**
     * Kind 16 expects a DeviceStatusResult and a TaskCompletionSource delegate. Every other kind
     * expects a Bundle of Cast flags and a CastContextComponents delegate.
     */
    @Override
    public void onSuccess(Object o) {
        int kind = this.kind;
        // Starts as 1. In the default branch it supplies the upload mode when the upload-mode flag
        // is zero.
        int flag = 1;
        switch (kind) {
            case 16:
                {
                    DeviceStatusResult statusResult = (DeviceStatusResult) o;
                    CastLogger consentLogger = AnalyticsConsent.LOGGER;
                    // Resolves to true only when the reported device flag equals 1
                    if (statusResult != null) {
                        zzfk deviceInfo = statusResult.response.deviceInfo;
                        com.google.common.base.Preconditions.checkNotNull(deviceInfo);
                        if (deviceInfo.f != 1) {
                            flag = 0;
                        }
                    } else {
                        flag = 0;
                    }
                    ((TaskCompletionSource) this.delegate).trySetResult(flag != 0);
                    return;
                }
            default:
                {
                    CastContextComponents components = (CastContextComponents) this.delegate;
                    BaseBundle bundle = (Bundle) o;
                    // Setup runs only while the static enabled flag is set. The flag is
                    // overwritten below from FLAG_CLIENT_ANALYTICS_ENABLED, so a later call whose
                    // bundle has that flag false skips the whole block.
                    if (CastAnalyticsLogger.enabled) {
                        Context ctx = components.context;
                        ClientApi apiClient = components.apiClient;
                        SessionOptions sessionOptions = components.sessionOptions;
                        MediaRouterHelper routerHelper = components.routerHelper;
                        DiscoveryManager discoveryManager = components.discoveryManager;
                        CastAnalyticsLogger analyticsLogger = new CastAnalyticsLogger(ctx, apiClient, sessionOptions,
                                routerHelper, discoveryManager);
                        int analyticsMode;
                        // An explicit mode integer takes priority. Otherwise the boolean
                        // ANALYTICS_ENABLED flag maps true to mode 1, and anything else gives 0.
                        if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                            analyticsMode = bundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
                        } else if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")
                                && bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED",
                                false)) {
                            analyticsMode = 1;
                        } else {
                            analyticsMode = 0;
                        }
                        boolean featureUsage = bundle.getBoolean(
                                "com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
                        boolean clientAnalytics = CastAnalyticsLogger.enabled = bundle.getBoolean(
                                "com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);
                        // With mode 0 the setup goes on only if feature usage or client analytics
                        // is enabled. For example, mode 0 with both flags false returns before
                        // consent, transport or preferences are touched.
                        if (analyticsMode == 0) {
                            if (!featureUsage && !clientAnalytics) {
                                return;
                            }
                            analyticsMode = 0;
                        }
                        // The consent timeout is 5 seconds when the flag is absent.
                        long consentTimeout = bundle.getLong(
                                "com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L);
                        analyticsLogger.consent = new AnalyticsConsent(ctx, consentTimeout);
                        String packageName = ctx.getPackageName();
                        Locale locale = Locale.ROOT;
                        String prefsName = PathJoiner.join(packageName, ".client_cast_analytics_data");
                        // Any nonzero upload-mode flag gives 2. A zero or absent flag gives 1,
                        // because getLong returns 0 for a missing key and flag is still 1 here.
                        analyticsLogger.uploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE")
                                != 0L ? 2 : flag;
                        // The transport singleton must be initialized with the context before
                        // getInstance is called on the next line.
                        EventTransport.initialize(ctx);
                        analyticsLogger.transport = EventTransport.getInstance()
                                .newFactory(TransportDestinations.CAST)
                                .getTransport("CAST_SENDER_SDK", new PayloadEncoding("proto"), new PayloadTransformer(15));
                        // The bucket size is overwritten only when the key is present; otherwise
                        // the logger keeps its own value.
                        if (bundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                            analyticsLogger.bucketSize = bundle.getLong(
                                    "com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
                        }
                        // Preferences are opened on the application context, in private mode, under
                        // the package name followed by .client_cast_analytics_data.
                        SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        // A nonzero mode reads the two status-code dictionaries through the API
                        // client. The listener receives the mode, logger, package name and
                        // preferences and runs only once that read succeeds.
                        if (analyticsMode != 0) {
                            String[] keys = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                                    "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                            TaskHolder builder = TaskHolder.create();
                            builder.source = new TaggedHolder(apiClient, keys);
                            builder.delegate = new Feature[]{AdCallbacks.ANALYTICS_FEATURE};
                            builder.scheduled = false;
                            builder.count = 8426;
                            apiClient.doRead(0, builder.execute()).addOnSuccessListener(
                                    new AnalyticsSessionListener(analyticsMode, analyticsLogger, packageName,
                                            sharedPreferences));
                        }
                        if (featureUsage) {
                            com.google.common.base.Preconditions.checkNotNull(sharedPreferences);
                            CastLogger trackerLogger = FeatureUsageTracker.LOGGER;
                            FeatureUsageTracker tracker;
                            // Creates the tracker lazily, once per process, under the class lock.
                            // Later calls reuse the first instance even if they pass other
                            // preferences or another logger.
                            synchronized (FeatureUsageTracker.class) {
                                if (FeatureUsageTracker.instance == null) {
                                    FeatureUsageTracker.instance = new FeatureUsageTracker(sharedPreferences,
                                            analyticsLogger, packageName);
                                }
                                tracker = FeatureUsageTracker.instance;
                            }
                            String trackedPackage = tracker.packageName;
                            SharedPreferences prefs = tracker.prefs;
                            HashSet detected = tracker.detectedFeatures;
                            String storedVersion = prefs.getString("feature_usage_sdk_version", null);
                            String storedPackage = prefs.getString("feature_usage_package_name", null);
                            // The in-memory feature sets and last report time are always reset
                            // before reloading, so the tracker's state comes only from what
                            // preferences hold.
                            detected.clear();
                            HashSet reported = tracker.reportedFeatures;
                            reported.clear();
                            tracker.lastReportTime = 0L;
                            String sdkVersion = FeatureUsageTracker.sdkVersion;
                            // Stored data is reused only when both the SDK version and the package
                            // name match the saved values. Otherwise every timestamp is discarded.
                            if (sdkVersion.equals(storedVersion) && trackedPackage.equals(storedPackage)) {
                                tracker.lastReportTime = prefs.getLong("feature_usage_last_report_time", 0L);
                                long currentTimeMillis = System.currentTimeMillis();
                                HashSet staleKeys = new HashSet<>();
                                for (String key : prefs.getAll().keySet()) {
                                    if (key.startsWith("feature_usage_timestamp_")) {
                                        long timestamp = prefs.getLong(key, 0L);
                                        // Entries older than 14 days are dropped
                                        if (timestamp != 0L && currentTimeMillis - timestamp > 1209600000L) {
                                            staleKeys.add(key);
                                            continue;
                                        }
                                        // A reported feature is also counted as detected.
                                        if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                            // Both prefixes are exactly 41 characters long. For
                                            // example, feature_usage_timestamp_reported_feature_
                                            // is 24 + 9 + 8 = 41, so substring(41) leaves just the
                                            // feature name. Names that map to no feature return
                                            // null and are skipped.
                                            zzpb feature = FeatureUsageTracker.featureFromName(key.substring(41));
                                            if (feature != null) {
                                                reported.add(feature);
                                                detected.add(feature);
                                            }
                                            continue;
                                        }
                                        if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                            zzpb feature = FeatureUsageTracker.featureFromName(key.substring(41));
                                            if (feature != null) {
                                                detected.add(feature);
                                            }
                                        }
                                    }
                                }
                                // Stale keys are collected during the loop and removed in one call
                                // afterwards.
                                tracker.removeKeys(staleKeys);
                                com.google.common.base.Preconditions.checkNotNull(tracker.handler);
                                com.google.common.base.Preconditions.checkNotNull(tracker.reportTask);
                                // The report task is scheduled on the tracker's handler only when
                                // the stored data was reused.
                                tracker.handler.post(tracker.reportTask);
                            } else {
                                HashSet staleKeys = new HashSet<>();
                                for (String key : prefs.getAll().keySet()) {
                                    if (key.startsWith("feature_usage_timestamp_")) {
                                        staleKeys.add(key);
                                    }
                                }
                                // The last report time is cleared as well. The new version and
                                // package are then saved, so the next start can take the reuse
                                // path.
                                staleKeys.add("feature_usage_last_report_time");
                                tracker.removeKeys(staleKeys);
                                prefs.edit().putString("feature_usage_sdk_version", sdkVersion)
                                        .putString("feature_usage_package_name", trackedPackage).apply();
                            }
                            // The CAST_CONTEXT feature is recorded on both paths.
                            FeatureUsageTracker.recordUsage(zzpb.CAST_CONTEXT);
                        }
                        // Checked again because the flag was overwritten from the bundle above.
                        // The registry is created at most once, under its class lock.
                        if (CastAnalyticsLogger.enabled) {
                            synchronized (AnalyticsRegistry.class) {
                                if (AnalyticsRegistry.instance == null) {
                                    AnalyticsRegistry registry = new AnalyticsRegistry(0);
                                    new ConcurrentHashMap<>();
                                    AnalyticsRegistry.instance = registry;
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onRequestCompleted(String namespace, long requestId, int statusCode, Object data, long firstValue,
            long secondValue) {
        // Completes the pending result with the reported status code. setResult throws
        // IllegalStateException when a result is already set; that exception is caught and logged
        // so that listeners are still notified.
        PendingMediaResult pendingResult = (PendingMediaResult) this.delegate;
        try {
            pendingResult.setResult(new SimpleAnimationFetcher(new Status(statusCode, null, null, null), 2));
        } catch (IllegalStateException e) {
            MediaSession2.LOGGER.log("Result already set when calling onRequestCompleted");
        }
        // Every listener is told on each call, whether or not the result could be set. The
        // copy-on-write list lets listeners change while it is being iterated.
        for (MediaRequestListener listener
                : pendingResult.client.listeners) {
            listener.onRequestStatus(namespace, requestId, statusCode, firstValue, secondValue);
        }
    }

    /**
     * The incoming ad is always wrapped. If the slot is already destroyed, the wrapper's a() is
     * called at once and nothing is stored or reported. Otherwise a() is called on any previous ad
     * before the new one replaces it, and the listener, if set, gets onLoaded.
     */
    @Override
    public void showInterstitial(AdHandle interstitialAd) {
        InterstitialAdHandle handle = (InterstitialAdHandle) interstitialAd;
        com.github.obrivik.interstitial.a wrapped = new com.github.obrivik.interstitial.a(handle);
        TaggedHolder holder = (TaggedHolder) this.delegate;
        InterstitialSlot slot = (InterstitialSlot) holder.payload;
        boolean isExpired = slot.destroyed;
        if (isExpired) {
            wrapped.a();
        } else {
            com.github.obrivik.interstitial.a previous = slot.currentAd;
            if (previous != null) {
                previous.a();
            }

            slot.currentAd = wrapped;
            AdCallbacks callback = slot.listener;
            if (callback != null) {
                callback.onLoaded();
            }

        }
    }

    /**
     * Bottom edge of the usable area: height minus bottom padding, so a height of 800 with padding
     * 16 gives 784.
     */
    @Override
    public int getVisibleHeight() {
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.delegate;
        return manager.getHeight() - manager.getPaddingBottom();
    }

    /**
     * Synchronized on this instance. The delegate must be the HashSet of ValueListener built for
     * kind 20, and every listener gets the same value in the set's unspecified iteration order.
     */
    public synchronized void notifyListeners(Object value) {
        for (ValueListener listener : (HashSet<ValueListener>) this.delegate) {
            listener.onValue(value);
        }
    }

    /**
     * Records the chosen row's index on the selection state held in delegate.
     */
    @Override
    public void onScrollStateChanged(CustomAlertDialog dialog, int which, Object listener) {
        SharedState manager = (SharedState) this.delegate;
        manager.selectedIndex = which;
    }

    @Override
    public View getChildAt2(int position) {
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) delegate;
        return manager.getChildAt(position);
    }

    /**
     * Mirror of getDecoratedTopWithMargin: adds the bottom margin, so a decorated bottom of 120
     * with a margin of 8 gives 128.
     */
    @Override
    public int getDecoratedBottomWithMargin(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.delegate;
        return manager.getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    /**
     * Forwards a billing activity result to the activity's ResultReceiver and always finishes the
     * activity at the end.
     */
    @Override
    public void onResult(Object obj) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.delegate;
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        Bundle bundle;
        if (data == null) {
            bundle = null;
        } else {
            bundle = data.getExtras();
        }
        // A result code other than -1 (RESULT_OK) gets an error reason and details added to the
        // bundle. An empty bundle is created when the intent carried no extras.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            int ignored = com.google.android.gms.internal.play_billing.a.a;
            Log.isLoggable("ProxyBillingActivityV2", 5);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza());
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                    "Launch external link flow finished with error resultCode: " + resultCode);
        }
        // The response code sent to the receiver comes from parsing the intent, not from
        // resultCode.
        int responseCode = com.google.android.gms.internal.play_billing.a.e(data, "ProxyBillingActivityV2").responseCode;
        ResultReceiver receiver = activity.k;
        // With no receiver the result is dropped, but the activity still finishes.
        if (receiver != null) {
            receiver.send(responseCode, bundle);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        activity.finish();
    }

    @Override
    public Object getValue() {
        return ((ValueHolder) this.delegate).value;
    }

    /**
     * Resolves the lazy provider on every call and wraps the result in a new holder, so each call
     * returns a distinct holder.
     */
    @Override
    public Object get() {
        com.google.firebase.sessions.d sessions = (com.google.firebase.sessions.d) ((InstanceProvider) delegate).get();
        return new FirebaseSessionsHolder(sessions);
    }

    /**
     * Clears the slot's current ad and logs a failure with the fixed reason 1001_No Data. The same
     * reason and the slot's key go to the listener if one is set.
     */
    @Override
    public void onNoData() {
        InterstitialSlot slot = (InterstitialSlot) ((TaggedHolder) this.delegate).payload;
        slot.currentAd = null;
        ClockSync.logAdFailure(ObriVikAdType.INTERSTITIAL.getTag(), slot.adUnitId, "1001_No Data");
        AdCallbacks callback = slot.listener;
        if (callback != null) {
            callback.onLoadFailed(slot.adKey, "1001_No Data");
        }

    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory param) {
        // Kind 1 needs a Resources delegate and builds a resource loader over the
        // Uri-to-AssetFileDescriptor loader obtained from the request context. Any other kind
        // returns a UriLoader that calls back into this object.
        switch (kind) {
            case 1:
                Resources res = (Resources) delegate;
                return new ResourceLoader(res, param.build(Uri.class, AssetFileDescriptor.class));
        }
        return new UriLoader(this);
    }

    @Override
    public void teardown() {
    }

    @Override
    public DataFetcher build(Uri uri) {
        // Needs a ContentResolver delegate. Each call returns a new fetcher for the given uri.
        ContentResolver cres = (ContentResolver) delegate;
        return new AssetFileDescriptorLocalUriFetcher(cres, uri);
    }

    @Override
    public void onRequestReplaced(long requestId, long firstValue, long secondValue, String namespace) {
        PendingMediaResult pendingResult = (PendingMediaResult) this.delegate;
        try {
            // A replaced request is always reported with status 2103, both to the pending result
            // and to each listener. As in onRequestCompleted, an already set result is only
            // logged.
            Status status = new Status(2103, null, null, null);
            pendingResult.setResult(new SimpleAnimationFetcher(status, 1));
        } catch (IllegalStateException e) {
            MediaSession2.LOGGER.log("Result already set when calling onRequestReplaced");
        }
        for (MediaRequestListener listener
                : pendingResult.client.listeners) {
            listener.onRequestStatus(namespace, requestId, 2103, firstValue, secondValue);
        }

    }
}
