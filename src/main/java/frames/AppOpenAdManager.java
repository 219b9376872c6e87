/*
 * Decides whether to show an app-open ad when the whole app returns to the foreground, and starts
 * a load when no valid ad is held. The constructor registers the instance for activity callbacks,
 * which track the foreground activity, and for the process lifecycle, whose ON_START drives the
 * show decision. loadAdUnits rebuilds a priority-ordered list of loaders from the configured
 * source string. loadNextAd then waits briefly for the loaders to become ready and starts the
 * first one. On ON_START, a valid currentAd gets a listener for its source type and is shown on
 * the tracked activity; otherwise a fresh load round begins.
 */
package frames;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adlib.ads.source.SourceType;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.FirstActivity;
import com.github.valmedex.AdUnits;
import com.yandex.mobile.ads.appopenad.AppOpenAd;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppOpenAdManager implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Activity most recently started or resumed, or null after any activity is destroyed; an ad is
     * shown on this activity.
     */
    public Activity currentActivity;
    /**
     * Loaders for the current load round, in the order given by the priority string; each
     * loadAdUnits call rebuilds the list from scratch.
     */
    public final ArrayList adList;
    /**
     * Loaded ad; it is shown only while isValid() holds, and a missing or invalid one makes
     * loadAdUnits start a new round.
     */
    public LoadedAppOpenAd currentAd;
    /**
     * Source ids for the app-open unit; a source for which getSourceId returns null gets no
     * loader.
     */
    public final AdSourceIds adPids;
    /**
     * Main-looper handler, so readiness retries run on the main thread.
     */
    public final Handler handler;
    /**
     * Readiness retries used in the current round; loadAdUnits resets it and loadNextAd caps it at
     * three.
     */
    public int retryCount;
    /**
     * While true, ON_START does not show another ad and falls through to loadAdUnits.
     */
    public boolean isShowing;
    public final ProtocolHelper adConfig;

    public AppOpenAdManager() {
        this.adList = new ArrayList();
        this.currentActivity = null;
        this.currentAd = null;
        this.handler = new Handler(Looper.getMainLooper());
        this.retryCount = 0;
        this.isShowing = false;
        // Registers with the Application so activity starts, resumes and destructions update
        // currentActivity.
        AdLibrary.settings.app.registerActivityLifecycleCallbacks(this);
        // Observes the process-wide lifecycle, whose ON_START fires when an activity of the app
        // starts after all were stopped; addObserver must be called on the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        ProtocolHelper helper = AdLibrary.settings.protocolHelper;
        this.adConfig = helper;
        helper.getClass();
        AdUnits unit = AdUnits.UNIT_APP_OPEN;
        // Resolves the app-open unit's source ids once, for the lifetime of this manager.
        this.adPids = unit.toAdPids();
    }

    /**
     * Starts a fresh round only when no valid ad is held, so it does nothing while a good ad is
     * loaded. It rereads the priority, clears the old loaders and the retry count, and builds one
     * loader per recognized source that has an id. It then hands off to loadNextAd.
     */
    public final void loadAdUnits() {
        LoadedAppOpenAd ad = this.currentAd;
        if (ad == null || !ad.isValid()) {
            this.adConfig.getClass();
            String priority = AdUnits.UNIT_APP_OPEN.getPriority();
            ClockSync.logPriority(this.adPids.key, priority);
            this.adList.clear();
            this.retryCount = 0;
            // A null or empty priority leaves the list empty, and loadNextAd then returns without
            // loading.
            if (!TextUtils.isEmpty(priority)) {
                // Sources are separated by '#'. Empty tokens are skipped, so "x##y" yields x then
                // y, and that order decides which loader loadNextAd starts.
                for (String sourceNameT : priority.split("#")) {
                    if (!TextUtils.isEmpty(sourceNameT)) {
                        SourceType sourceType = SourceType.from(sourceNameT);
                        // Names that SourceType.from cannot map, for which it returns null, are
                        // dropped.
                        if (sourceType != null) {
                            App fileManagerApp = AdLibrary.settings.app;
                            String srcKeyId = this.adPids.getSourceId(sourceType);
                            AdLoaderBase adLoader = null;
                            if (srcKeyId != null) {
                                // The last AppOpenAdLoader argument differs by group: 0 for ADMOB,
                                // 2 for PANGLE and 1 for APPLOVIN. These line up with the
                                // sourceKind cases in onStateChanged. YANDEX sources use their own
                                // loader class.
                                switch (sourceType) {
                                    case ADMOB:
                                    case ADMOB1:
                                    case ADMOB2:
                                        adLoader = new AppOpenAdLoader(fileManagerApp, sourceType, srcKeyId, 0);
                                        break;
                                    case PANGLE:
                                    case PANGLE1:
                                    case PANGLE2:
                                        adLoader = new AppOpenAdLoader(fileManagerApp, sourceType, srcKeyId, 2);
                                        break;
                                    case APPLOVIN:
                                    case APPLOVIN1:
                                    case APPLOVIN2:
                                        adLoader = new AppOpenAdLoader(fileManagerApp, sourceType, srcKeyId, 1);
                                        break;
                                    case YANDEX:
                                    case YANDEX1:
                                    case YANDEX2:
                                        adLoader = new YandexAppOpenAdLoader(fileManagerApp, sourceType, srcKeyId);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (adLoader != null) {
                                this.adList.add(adLoader);
                            }
                        }
                    }
                }
            }
            // Called even when no loader was built; loadNextAd handles an empty list.
            loadNextAd();
        }
    }

    /**
     * Checks whether every loader reports ready and retries after 300 ms while any does not, up to
     * three times. It then logs readiness and starts the first loader, whether or not all of them
     * became ready.
     */
    public final void loadNextAd() {
        if (this.adList.isEmpty()) {
            return;
        }
        boolean notReady = false;
        Iterator it = this.adList.iterator();
        while (it.hasNext()) {
            if (!((AdLoaderBase) it.next()).isReady()) {
                notReady = true;
            }
        }
        // The post-increment runs only when a loader is not ready. Checks that see 0, 1 and 2 post
        // a retry, and a not-ready check that sees 3 goes ahead, so each round allows three
        // retries, about 900 ms.
        if (notReady && this.retryCount++ < 3) {
            // Schedules the retry on the main handler and leaves without starting any loader.
            DispatchRunnable6 retry = new DispatchRunnable6(this, 8);
            this.handler.postDelayed(retry, 300L);
            return;
        }
        // Logs true only if no loader reported not ready.
        ClockSync.logReady("app_open", !notReady);
        // Only the first loader in priority order is started here, with a TaskResult tied to this
        // manager.
        if (this.adList.size() > 0) {
            ((AdLoaderBase) this.adList.get(0)).load(new TaskResult(this, 0, 2));
        }
    }

    /**
     * Acts only on process ON_START. It returns without loading when premium is owned, the unit
     * switch is off, the protection time since first launch has not passed, the interval since the
     * last splash ad has not passed, or no activity is tracked.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event lifecycle$Event) {
        if (lifecycle$Event == Lifecycle.Event.ON_START) {
            this.adConfig.getClass();
            PremiumBilling.getInstance().getClass();
            if (!PremiumBilling.isOwned()) {
                AdUnits unit = AdUnits.UNIT_APP_OPEN;
                if (!unit.isSwitch()) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                this.adConfig.getClass();
                // Minutes are converted to milliseconds: with a protect time of 30, the first
                // launch must be more than 1,800,000 ms ago.
                if (currentTime - Toaster.getFirstLaunchTime(App.instance) > unit.getProtectTime() * 60000L) {
                    // The last splash show time is stored as a string. A missing or unparsable
                    // value leaves timeSpan at 0, which counts as a show at the epoch.
                    String key = AdPreferences.getInstance().prefs.getString("key_splash_ad_last_show_time", null);
                    long timeSpan = 0L;
                    if (key != null) {
                        try {
                            timeSpan = Long.parseLong(key);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The same minute conversion applies to the minimum gap after the last splash
                    // ad.
                    if (currentTime - timeSpan > unit.getIntervalTime() * 60000L) {
                        Activity oldActivity = this.currentActivity;
                        if (oldActivity != null) {
                            String str = oldActivity.getClass().getName();
                            this.adConfig.getClass();
                            // On FirstActivity, matched by full class name, no ad is shown; a load
                            // starts instead.
                            if (str.equals(FirstActivity.class.getName())) {
                                loadAdUnits();
                                return;
                            }
                            Activity fActivity = this.currentActivity;
                            if (fActivity != null) {
                                this.adConfig.getClass();
                                String blackList = "";
                                if (!TextUtils.isEmpty(blackList)) {
                                    String[] blackActs = blackList.split("#");
                                    String sActSimpleName = fActivity.getClass().getSimpleName();
                                    for (String activityName : blackActs) {
                                        if (!TextUtils.isEmpty(activityName) && activityName.equals(sActSimpleName)) {
                                            loadAdUnits();
                                            return;
                                        }
                                    }
                                }
                            }
                            // isShowing blocks a second show while one is on screen; with no valid
                            // ad, control falls through to loadAdUnits below.
                            if (!this.isShowing) {
                                LoadedAppOpenAd ad = this.currentAd;
                                if (ad != null && ad.isValid()) {
                                    LoadedAppOpenAd shownAd = this.currentAd;
                                    // One holder carries this manager and the target activity into
                                    // the listener of whichever source the ad came from.
                                    MixedHolder holder = new MixedHolder(3, this, fActivity);
                                    // The listener is attached before showing, so callbacks fired
                                    // by the show reach the holder. sourceKind 0 casts to
                                    // ads_mobile_sdk.ah, 1 to MaxAppOpenAd, 2 to PAGAppOpenAd, and
                                    // any other value to the Yandex AppOpenAd.
                                    switch (shownAd.sourceKind) {
                                        case 0:
                                            ads_mobile_sdk.ah admobAd = (ads_mobile_sdk.ah) shownAd.ad;
                                            AdMobCallbackAdapter callback = new AdMobCallbackAdapter(shownAd, holder);
                                            admobAd.c.setValue(admobAd, ads_mobile_sdk.ah.e[0], callback);
                                            break;
                                        case 1:
                                            MaxAppOpenAd maxAd = (MaxAppOpenAd) shownAd.ad;
                                            maxAd.setListener(new ListenerAdapter(holder, 7));
                                            break;
                                        case 2:
                                            PAGAppOpenAd pagAd = (PAGAppOpenAd) shownAd.ad;
                                            pagAd.setAdInteractionListener(new TaggedAdapter(holder, 25));
                                            break;
                                        default:
                                            AppOpenAd yandexAd = (AppOpenAd) shownAd.ad;
                                            if (yandexAd != null) {
                                                yandexAd.setAdEventListener(new EventListenerAdapter(shownAd, 4, holder, false));
                                                break;
                                            }
                                            break;
                                    }
                                    // Shows the same ad on the tracked activity and returns, so no
                                    // load follows a show; MaxAppOpenAd.showAd takes no activity.
                                    shownAd = this.currentAd;
                                    switch (shownAd.sourceKind) {
                                        case 0:
                                            ads_mobile_sdk.ah admobAd = (ads_mobile_sdk.ah) shownAd.ad;
                                            admobAd.getClass();
                                            fActivity.getClass();
                                            admobAd.b.a(fActivity);
                                            return;
                                        case 1:
                                            MaxAppOpenAd maxAd = (MaxAppOpenAd) shownAd.ad;
                                            maxAd.showAd();
                                            return;
                                        case 2:
                                            PAGAppOpenAd pagAd = (PAGAppOpenAd) shownAd.ad;
                                            pagAd.show(fActivity);
                                            return;
                                        default:
                                            AppOpenAd yandexAd = (AppOpenAd) shownAd.ad;
                                            yandexAd.show(fActivity);
                                            return;
                                    }
                                }
                            }
                            // Reached when an ad is already showing or none is valid; loadAdUnits
                            // does nothing if a valid ad is held.
                            loadAdUnits();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity p0, Bundle p1) {
    }

    @Override
    public final void onActivityDestroyed(Activity p0) {
        // Clears the tracked activity when any activity is destroyed, whichever one it is; the
        // next start or resume sets it again.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity p0) {
    }

    @Override
    public final void onActivityResumed(Activity p0) {
        // The resumed activity becomes the show target.
        this.currentActivity = p0;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    @Override
    public final void onActivityStarted(Activity p0) {
        // Tracked on start as well as on resume, so the activity is known from onStart on.
        this.currentActivity = p0;
    }

    @Override
    public final void onActivityStopped(Activity p0) {
    }
}
