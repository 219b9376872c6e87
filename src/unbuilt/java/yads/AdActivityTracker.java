/*
 * Tracks one activity and tells an AdActivityListener when an ad activity closes. The first
 * created activity is held weakly. tagActivityWithId stamps a saved bundle with a fresh id, and
 * checkActivityId fires the callback when a restored bundle carries that same id.
 * onActivityStopped asks a shared, lazily created AdsRegistry whether the activity is an ad
 * activity before deciding to notify.
 */
package yads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import frames.ObjectsUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.UUID;

public final class AdActivityTracker implements ActivityCallback, ActivityLifecycleCallbacks {
    public WeakReference activityRef;
    public String activityId;
    public final AdActivityListener callback;

    public AdActivityTracker(AdActivityListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        Objects.toString(activity);
        // Only the first created activity is kept, and later creations leave the reference
        // unchanged.
        if (this.activityRef == null) {
            this.activityRef = new WeakReference(activity);
        }
    }

    public final void checkActivityId(Activity activity, Bundle bundle) {
        Objects.toString(activity);
        if (bundle == null) {
            return;
        }
        String activityId = bundle.getString("monetization_ads_activity_id");
        if (activityId == null) {
            return;
        }
        // Only the id most recently issued by this tracker's tagActivityWithId matches, so
        // untagged or foreign bundles are ignored.
        if (activityId.equals(this.activityId)) {
            this.callback.onAdActivityClosed();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Objects.toString(activity);
        AdsRegistry registry = AdsRegistry.instance;
        if (registry == null) {
            // Double-checked creation under AdsRegistry.lock builds the shared registry at most
            // once across threads.
            synchronized (AdsRegistry.lock) {
                registry = AdsRegistry.instance;
                if (registry == null) {
                    registry = new AdsRegistry();
                    AdsRegistry.instance = registry;
                }
            }
        }
        AdActivityInfo info = registry.getActivityInfo(activity);
        boolean shouldNotify = true;
        boolean isAdActivity = info != null && info.isAdActivity;
        Intent intent = activity.getIntent();
        boolean launchedByClick = intent != null && intent.getBooleanExtra("monetization_ads_activity_click", false);
        Reference reference = this.activityRef;
        // Notifies when the stopped activity is the tracked one and is not a registered ad
        // activity. It also notifies when the activity is a registered ad activity whose intent
        // lacks a true click extra. An ad activity launched with the click extra set to true never
        // notifies.
        if ((reference == null || !activity.equals((Activity) reference.get()) || isAdActivity) && (!isAdActivity || launchedByClick)) {
            shouldNotify = false;
        }
        if (shouldNotify) {
            this.callback.onAdActivityClosed();
        }
    }

    public final void tagActivityWithId(Activity activity, Bundle bundle) {
        Objects.toString(activity);
        Reference reference;
        // Each tagging replaces activityId, so only the most recently saved bundle will match
        // later.
        if (bundle != null && (reference = this.activityRef) != null && ObjectsUtil.areEqual(activity, (Activity) reference.get())) {
            String uuid = UUID.randomUUID().toString();
            activityId = uuid;
            bundle.putString("monetization_ads_activity_id", uuid);
        }
    }
}
