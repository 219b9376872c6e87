/*
 * Keeps the app's premium entitlement in step with Play Billing. A single BillingClient is
 * connected once; each status round sends a subscription query and a one-time purchase query, and
 * refreshStatus picks the highest-ranked known product from the combined results. The entitlement
 * is stored in preferences, a background sync is scheduled or cancelled, and status listeners are
 * told when the stored state changes. Product-detail lookups go through two TimeoutTrackers with a
 * 15-second timeout, and their results are cached for 15 minutes. Purchase flows launched here
 * record a recall attempt, and onPurchasesUpdated turns each flow result into preference writes,
 * analytics and a broadcast to purchase listeners.
 */
package frames;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingWorkPolicy;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.RestoreResultTask;
import com.selvinex.filemanager.module.activity.SubscriptionActivity;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * One process-wide instance serves as the billing client's connection listener and purchase
 * listener, and also as a process lifecycle observer so ownership is checked again each time the
 * app resumes.
 */
public final class PremiumBilling implements BillingClientStateListener, PurchasesUpdatedListener, LifecycleEventObserver {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object to another thread.
     */
    public static volatile PremiumBilling instance;
    public BillingClient billingClient;
    /**
     * PurchaseListeners that are told when the active flag or the stored product changes; every
     * access synchronizes on the set itself.
     */
    public final HashSet statusListeners;
    /**
     * Receives a copy of its members after every onPurchasesUpdated call, whatever the response
     * code; access synchronizes on the set.
     */
    public final HashSet purchaseListeners;
    /**
     * Tokens whose acknowledgement is in flight. A first attempt adds its token and
     * releaseAckToken removes it, so a second first attempt for the same purchase returns at once.
     */
    public final HashSet pendingAckTokens;
    /**
     * Guards the round state shared by refreshStatusAndRestore and refreshStatus: both states,
     * both result lists, resultsHandled, pendingRestoreCallback and restoreSource.
     */
    public final Object lock;
    /**
     * Each tracker hands out an id when a callback registers, and a query goes ahead only while
     * consume accepts that id, so replies to a superseded or timed-out request are dropped.
     */
    public final TimeoutTracker subsTimeoutTracker;
    public final TimeoutTracker inappTimeoutTracker;
    /**
     * refreshStatus reads 1 as a query still running and 4 as a failed query;
     * refreshStatusAndRestore sets both states to 1 when a round starts.
     */
    public int subsState;
    public int inappState;
    /**
     * True from a launch that returned response code 0 until the next onPurchasesUpdated; while it
     * is true, resume events start no refresh.
     */
    public boolean launching;
    /**
     * Set when setup finishes or startConnection throws; every query path requires either this
     * flag or client.isReady().
     */
    public boolean billingReady;
    public List subsList;
    public List inappList;
    /**
     * Makes sure refreshStatus handles the results of a round only once, even if both query
     * listeners reach it after finishing.
     */
    public boolean resultsHandled;
    /**
     * Last product-detail result, holding its product id list and creation time on the
     * elapsedRealtime clock; queryPurchases reuses it for up to 15 minutes.
     */
    public volatile CachedPurchaseStatus cachedStatus;
    /**
     * Analytics tag of the most recent launchPurchaseFlow call; onPurchasesUpdated prefixes its
     * purchase events with it and skips them when it is empty.
     */
    public String source;
    /**
     * Restore screen waiting on the current round; refreshStatus takes it and clears it, then
     * posts the result code to that screen.
     */
    public SubscriptionActivityWrapper pendingRestoreCallback;
    public String restoreSource;
    /**
     * When set, its activity shows the success dialog after a purchase is verified in
     * onPurchasesUpdated, unless that activity is finishing or destroyed.
     */
    public SubscriptionActivityWrapper pendingPurchaseCallback;

    public PremiumBilling() {
        subsState = 0;
        inappState = 0;
        launching = false;
        billingReady = false;
        subsTimeoutTracker = new TimeoutTracker(new TimeoutClock(4));
        inappTimeoutTracker = new TimeoutTracker(new TimeoutClock(4));
        statusListeners = new HashSet();
        purchaseListeners = new HashSet();
        pendingAckTokens = new HashSet();
        lock = new Object();
        // Both lists start as the shared immutable empty list, and each new round sets them back
        // to it.
        List emptyList = Collections.EMPTY_LIST;
        subsList = emptyList;
        inappList = emptyList;
        resultsHandled = false;
        // Matches the value refreshStatus restores after each round, so a later round is not
        // counted as a restore unless its caller passes another source.
        restoreSource = "verified";
    }

    public static PremiumBilling getInstance() {
        if (instance == null) {
            synchronized (PremiumBilling.class) {
                if (instance == null) {
                    instance = new PremiumBilling();
                }
            }
        }
        return instance;
    }

    /**
     * retryCount 0 marks a first attempt; only that attempt claims the token, because retries
     * already hold it. When the client call throws, up to two retries follow: 0 fails and waits
     * 1000 ms, then 1 fails and waits 2000 ms, then 2 fails and the token is released. The
     * asynchronous result is handed to PurchaseAckCallback together with the token and the retry
     * count.
     */
    public final void acknowledgePurchase(Purchase purchase, int retryCount) {
        String token = purchase.getPurchaseToken();
        // A repeated first call for a token already in flight ends here and starts no second
        // acknowledgement.
        if (retryCount == 0) {
            synchronized (pendingAckTokens) {
                if (!pendingAckTokens.add(token)) {
                    return;
                }
            }
        }
        BillingClient client = billingClient;
        // With no client there is no way to acknowledge, so the token is freed at once and a later
        // call can try again.
        if (client == null) {
            releaseAckToken(token, "client_failed");
            return;
        }
        if (token != null) {
            AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
            acknowledgeParams.purchaseToken = token;
            try {
                client.acknowledgePurchase(acknowledgeParams, new PurchaseAckCallback(retryCount, this, token, purchase));
            } catch (RuntimeException e) {
                // The check uses retryCount + 1, so the retry scheduled from attempt 1 is the last
                // one.
                if (retryCount + 1 < 3) {
                    AnalyticsLogger2.logEvent("premium_ack_flow", "client_retry");
                    // Exponential backoff: 1s, 2s
                    long retryDelay = 1000L << retryCount;
                    DelayedExecutor.postDelayed(retryDelay, new AckRetryRunnable(this, purchase, retryCount, 0));
                } else {
                    releaseAckToken(token, "client_failed");
                }
            }
            return;
        }
        Checks3.logError("Purchase token must be set");
    }

    /**
     * Removing the token lets a later first call try the acknowledgement again; the reason is
     * logged under the ack-flow event.
     */
    public final void releaseAckToken(String token, String reason) {
        synchronized (pendingAckTokens) {
            pendingAckTokens.remove(token);
        }
        AnalyticsLogger2.logEvent("premium_ack_flow", reason);
    }

    public final void addListener(PurchaseListener listener) {
        synchronized (statusListeners) {
            statusListeners.add(listener);
        }
    }

    public final void removeListener(PurchaseListener listener) {
        synchronized (statusListeners) {
            statusListeners.remove(listener);
        }
    }

    /**
     * The copy is made under the set's lock and the notification runs in a posted task, so
     * listeners can add or remove themselves during delivery without changing the loop.
     */
    public final void notifyStatusListeners() {
        ArrayList snapshot;
        synchronized (statusListeners) {
            snapshot = new ArrayList(statusListeners);
        }
        DelayedExecutor.post(new TaskRunnable5(this, snapshot));
    }

    /**
     * Reads the persisted entitlement flag, not live billing results, so it stays true between
     * rounds and across restarts until applyPurchase or other code clears the flag.
     */
    public static boolean isOwned() {
        return AdPreferences.getInstance().isEntitlementActive();
    }

    /**
     * While the client is missing or not ready, a DeferredCall carrying the callback and the count
     * is posted one second later. A call with retryCount of 5 or more stops waiting and shows
     * result 5, the same code refreshStatus sends when a query has failed.
     */
    public final void retryRestore(SubscriptionActivityWrapper callback, int retryCount) {
        BillingClient client = billingClient;
        if (client == null || (!billingReady && !client.isReady())) {
            if (retryCount < 5) {
                DelayedExecutor.postDelayed(1000L, new DeferredCall(this, callback, retryCount, 10));
                return;
            }
            SubscriptionActivity activity = callback.activity;
            activity.runOnUiThread(new RestoreResultTask(activity, 5));
            return;
        }
        // Passing the restore source makes refreshStatus and applyPurchase treat this round as a
        // user restore, so a sync is scheduled even when nothing changed.
        refreshStatusAndRestore(callback, "google_play_restored");
    }

    /**
     * Despite its name, this looks up product details and hands the combined result to callback. A
     * cached result is reused only when its id list matches the current ids in the same order and
     * it is 0 to 900000 ms old. For example, a result cached at elapsed time 1000000 is reused at
     * 1500000, where the age is 500000, but is replaced at 2000000, where the age is 1000000. A
     * negative age, which the elapsed clock should not produce, also forces a new query.
     */
    public final void queryPurchases(QueryCallback callback) {
        ArrayList currentIds = new ArrayList(PremiumKeys.getPremiumProductIds());
        CachedPurchaseStatus statusCheck = cachedStatus;
        if (statusCheck != null) {
            long now = SystemClock.elapsedRealtime();
            if (((List) statusCheck.productIds).equals(currentIds)) {
                long diff = now - statusCheck.createdAt;
                // Reuse a cached result for the same products for up to 15 minutes
                if (diff >= 0 && diff <= 900000) {
                    DelayedExecutor.post(new RunnableDispatchTask(24, callback, statusCheck));
                    return;
                }
            }
        }
        // Clears the cache only if no other thread has replaced it since it was read, so a newer
        // result stays in place.
        if (statusCheck == cachedStatus) {
            cachedStatus = null;
        }
        ArrayList productIds = new ArrayList(PremiumKeys.getPremiumProductIds());
        Map queriedResults = new HashMap();
        // Counts the two halves, subscriptions and one-time products, that SubsQueryCallback waits
        // for before it merges queriedResults.
        AtomicInteger remaining = new AtomicInteger(2);
        SubsQueryCallback aggregateTask = new SubsQueryCallback(this, queriedResults, remaining, productIds, callback);
        TimeoutTracker tracker = subsTimeoutTracker;
        // A zero id starts neither the subscription timeout nor the query; the one-time half below
        // is still requested.
        long timeoutId = tracker.register(aggregateTask);
        if (timeoutId != 0) {
            // After 15 seconds the runnable is given the same id with a failure tag, so a query
            // that has not answered by then is closed out through the tracker.
            DelayedExecutor.postDelayed(15000L, new TimeoutRunnable(tracker, timeoutId, "subs_failed_timeout"));
            querySubscriptions(0, timeoutId);
        }
        queryInappWithTimeout(aggregateTask);
    }

    /**
     * Result codes sent to a waiting restore screen: 1 when a lifetime product is applied, 2 when
     * a subscription is applied, 3 when a stored lifetime purchase is not found on this account, 4
     * when nothing is owned, and 5 when a query failed. In the branch where a stored lifetime
     * entitlement is kept, the code stays at its starting value of 1.
     */
    public final void refreshStatus() {
        int activePurchaseType;
        List queriedSubs;
        List queriedInapp;
        boolean isSubsFailed;
        boolean isInappFailed;
        SubscriptionActivityWrapper shouldNotify;
        String purchaseSource;
        synchronized (lock) {
            activePurchaseType = 1;
            // One query is still running; its own completion calls this method again.
            if (subsState == 1 || inappState == 1) {
                return;
            }
            if (resultsHandled) {
                return;
            }
            // The first call to reach this point after both queries settle claims the round, and
            // any later call returns above.
            resultsHandled = true;
            queriedSubs = new ArrayList(subsList);
            queriedInapp = new ArrayList(inappList);
            isSubsFailed = subsState == 4;
            isInappFailed = inappState == 4;
            shouldNotify = pendingRestoreCallback;
            purchaseSource = restoreSource;
            // The restore callback and source are used for this round only, so the next round
            // starts from the defaults.
            pendingRestoreCallback = null;
            restoreSource = "verified";
        }
        AdPreferences prefs = AdPreferences.getInstance();
        ArrayList allPurchases = new ArrayList();
        allPurchases.addAll(queriedSubs);
        allPurchases.addAll(queriedInapp);
        // Subscription and one-time purchases are ranked together, so a lifetime purchase beats a
        // yearly subscription found in the same round.
        PurchaseMatch activePurchase = findActivePurchase(allPurchases);
        if (activePurchase != null) {
            // A stored lifetime entitlement is not overwritten by a lower purchase found now.
            // Instead it is marked retry_pending and a sync is scheduled, provided canRetry allows
            // it.
            if (prefs.isEntitlementActive() && TextUtils.equals("lifetime", prefs.getProductType()) && !Checks2.isLifetimeProduct((String) activePurchase.first)) {
                if (prefs.canRetry()) {
                    prefs.setPendingState("retry_pending");
                    scheduleSync(prefs, purchaseSource);
                }
            } else {
                applyPurchase(activePurchase, purchaseSource);
                activePurchaseType = Checks2.isLifetimeProduct((String) activePurchase.first) ? 1 : 2;
            }
        } else if (isSubsFailed || isInappFailed) {
            prefs.putPlayState("key_p_play_ownership_state_v2", "query_failed");
            if (prefs.canRetry()) {
                if (prefs.isEntitlementActive()) {
                    prefs.setPendingState("query_failed");
                }
                SyncScheduler.cancelSync(App.instance);
            }
            activePurchaseType = 5;
        } else if (TextUtils.equals("lifetime", prefs.getProductType())) {
            if (prefs.canRetry()) {
                if (prefs.isEntitlementActive()) {
                    prefs.setPendingState("not_found_current_account");
                }
                scheduleSync(prefs, purchaseSource);
            }
            activePurchaseType = 3;
        } else {
            // Both queries succeeded and nothing was found. With a null match, applyPurchase only
            // marks a retry and schedules a sync; it does not clear the flag itself.
            applyPurchase(null, purchaseSource);
            activePurchaseType = 4;
        }
        // The result is posted to the activity's UI thread because this method runs on whichever
        // thread completed the last query.
        if (shouldNotify != null) {
            SubscriptionActivity activity = shouldNotify.activity;
            activity.runOnUiThread(new RestoreResultTask(activity, activePurchaseType));
        }
    }

    /**
     * Starts a status round. If the client is not usable, a waiting screen gets result 5 straight
     * away. If a round is already running, a non-null callback replaces the one waiting and takes
     * over its source, while a null callback changes nothing; refreshStatus later answers that
     * callback with the running round's result.
     */
    public final void refreshStatusAndRestore(SubscriptionActivityWrapper callback, String source) {
        BillingClient client = billingClient;
        if (client == null || (!billingReady && !client.isReady())) {
            if (callback != null) {
                SubscriptionActivity activity = callback.activity;
                activity.runOnUiThread(new RestoreResultTask(activity, 5));
                return;
            }
            return;
        }
        synchronized (lock) {
            // A new round cannot start while either query is running, because that would mix the
            // two rounds' lists.
            if (subsState == 1 || inappState == 1) {
                if (callback != null) {
                    pendingRestoreCallback = callback;
                    restoreSource = source;
                }
                return;
            }
            // Both states are set to 1 and resultsHandled to false together under the lock, so
            // refreshStatus cannot act until both new replies arrive.
            subsState = 1;
            inappState = 1;
            subsList = Collections.EMPTY_LIST;
            inappList = Collections.EMPTY_LIST;
            resultsHandled = false;
            restoreSource = source;
            pendingRestoreCallback = callback;
        }
        // The two queries are sent outside the lock, because their listeners may take it again
        // when they complete.
        QueryPurchasesParams.Builder subsParams = new QueryPurchasesParams.Builder();
        subsParams.value = "subs";
        QueryPurchasesParams subsQuery = subsParams.build();
        QueryResponseListener subsCallback = new QueryResponseListener(this, 0);
        billingClient.queryPurchasesAsync(subsQuery, subsCallback);
        BillingClient client2 = billingClient;
        QueryPurchasesParams.Builder inappParams = new QueryPurchasesParams.Builder();
        inappParams.value = "inapp";
        QueryPurchasesParams inappQuery = inappParams.build();
        // The second argument, 0 for subscriptions and 2 here, lets the same listener class tell
        // which list a reply belongs to.
        QueryResponseListener inappCallback = new QueryResponseListener(this, 2);
        client2.queryPurchasesAsync(inappQuery, inappCallback);
    }

    /**
     * Works like the subscription half of queryPurchases: a nonzero id from register starts a
     * 15-second timeout and the first query attempt.
     */
    public final void queryInappWithTimeout(QueryCallback callback) {
        TimeoutTracker tracker = inappTimeoutTracker;
        long timeoutId = tracker.register(callback);
        if (timeoutId != 0) {
            DelayedExecutor.postDelayed(15000L, new TimeoutRunnable(tracker, timeoutId, "inapp_failed_timeout"));
            queryInappPurchases(0, timeoutId);
        }
    }

    /**
     * Returns the best known product across all purchases as a PurchaseMatch, with the product id
     * first and the Purchase second. Purchases with purchaseState 4 or marked suspended are
     * skipped, and a missing state counts as 1. Ties go to the earlier purchase because the rank
     * must be strictly higher: a monthly and then a yearly purchase yield the yearly one, while
     * two monthly purchases yield the first.
     */
    public final PurchaseMatch findActivePurchase(List purchases) {
        PurchaseMatch bestMatch = null;
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            JSONObject purchaseJson = purchase.json;
            JSONObject originalJson = purchase.json;
            // Both JSON handles point to the same purchase.json object.
            if (purchaseJson.optInt("purchaseState", 1) != 4 && !purchaseJson.optBoolean("suspended")) {
                ArrayList productIds = purchase.getProducts();
                String orderId = originalJson.optString("orderId");
                if (TextUtils.isEmpty(orderId)) {
                    orderId = null;
                }
                // Each counted purchase is tagged by its orderId for analytics: "none" when the id
                // is empty, "GPA" when it starts with that prefix, and "fake" otherwise.
                String orderType = TextUtils.isEmpty(orderId) ? "none" : orderId.startsWith("GPA") ? "GPA" : "fake";
                AnalyticsLogger2.logEvent("premium_status", orderType);
                boolean hasValidProduct = false;
                Iterator pidIt = productIds.iterator();
                while (pidIt.hasNext()) {
                    String pid = (String) pidIt.next();
                    // A product counts as known when normalizeProductId returns non-null, and only
                    // known products can become the match.
                    if (Checks2.normalizeProductId(pid) != null) {
                        PurchaseMatch currentMatch = new PurchaseMatch(pid, 27, purchase, false);
                        // Keep the highest-ranked known product
                        if (bestMatch == null || getProductRank(pid) > getProductRank((String) bestMatch.first)) {
                            bestMatch = currentMatch;
                        }
                        hasValidProduct = true;
                    }
                }
                // Purchases with no known product are only logged, using a lowercase "gpa" tag,
                // and are never acknowledged here.
                if (!hasValidProduct) {
                    String geoTag = originalJson.optString("orderId");
                    if (TextUtils.isEmpty(geoTag)) {
                        geoTag = null;
                    }
                    String trackedGeo = TextUtils.isEmpty(geoTag) ? "none" : geoTag.startsWith("GPA") ? "GPA" : "fake";
                    if ("GPA".equals(trackedGeo)) {
                        trackedGeo = "gpa";
                    }
                    AnalyticsLogger2.logEvent("premium_storage_migration", "query_unknown_".concat(trackedGeo));
                } else if (!purchaseJson.optBoolean("acknowledged", true)) {
                    acknowledgePurchase(purchase, 0);
                }
            }
        }
        return bestMatch;
    }

    /**
     * The checks run from lifetime down, so an id matching more than one check gets the highest
     * rank. Ids that match none rank 0, and findActivePurchase can still return one if it is the
     * only known product found.
     */
    public static int getProductRank(String productId) {
        if (Checks2.isLifetimeProduct(productId)) {
            return 4;
        }
        if (Checks2.isYearlyProduct(productId)) {
            return 3;
        }
        if (Checks2.isMonthlyProduct(productId)) {
            return 2;
        }
        return Checks2.isWeeklyProduct(productId) ? 1 : 0;
    }

    /**
     * Returns true only when Play Billing accepted the launch with response 0. That outcome also
     * stores the product, source and wall-clock time of the attempt, which the cancel branch of
     * onPurchasesUpdated reads within its 30-minute window. The source is saved before any check,
     * so even a launch that fails here tags the next purchase update.
     */
    public final boolean launchPurchaseFlow(Activity activity, ProductDetails productDetails, String offerToken, String source) {
        this.source = source;
        AnalyticsLogger2.logEvent("p_click", source + "_" + productDetails.productId);
        // A finishing or destroyed activity cannot host the billing UI, so the launch stops with
        // the reason logged as both a launch event and a purchase event.
        if (activity.isFinishing() || activity.isDestroyed()) {
            AnalyticsLogger2.logLaunch(source, "launch_activity_invalid");
            AnalyticsLogger2.logPurchase(source, "launch_activity_invalid");
            return false;
        }
        if (billingClient == null) {
            AnalyticsLogger2.logLaunch(source, "launch_not_ready");
            AnalyticsLogger2.logPurchase(source, "launch_not_ready");
            return false;
        }
        List productParamsList;
        // With no offerToken given, the offer token from the product's own offer details is used
        // when present.
        if (offerToken == null) {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
            paramsBuilder.productDetails = productDetails;
            if (productDetails.getOfferDetails() != null) {
                productDetails.getOfferDetails().getClass();
                String originalOfferToken = productDetails.getOfferDetails().offerToken;
                if (originalOfferToken != null) {
                    paramsBuilder.offerToken = originalOfferToken;
                }
            }
            if ((ProductDetails) paramsBuilder.productDetails == null) {
                Checks3.fail("ProductDetails is required for constructing ProductDetailsParams.");
                return false;
            }
            Object[] builtParams = {new BillingFlowParams.ProductDetailsParams(paramsBuilder)};
            ArrayList singleParams = new ArrayList(1);
            Object params = builtParams[0];
            Objects.requireNonNull(params);
            singleParams.add(params);
            productParamsList = Collections.unmodifiableList(singleParams);
        } else {
            // Starts from the product's own offer token, then replaces it with the caller's token
            // once that token is confirmed not to be empty.
            BillingFlowParams.ProductDetailsParams.Builder offersBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
            offersBuilder.productDetails = productDetails;
            if (productDetails.getOfferDetails() != null) {
                productDetails.getOfferDetails().getClass();
                String originalOfferToken = productDetails.getOfferDetails().offerToken;
                if (originalOfferToken != null) {
                    offersBuilder.offerToken = originalOfferToken;
                }
            }
            // An empty caller token is rejected, even though the product's own offer token was
            // already set.
            if (TextUtils.isEmpty(offerToken)) {
                Checks3.logError("offerToken can not be empty");
                return false;
            }
            offersBuilder.offerToken = offerToken;
            if ((ProductDetails) offersBuilder.productDetails == null) {
                Checks3.fail("ProductDetails is required for constructing ProductDetailsParams.");
                return false;
            }
            Object[] builtParams = {new BillingFlowParams.ProductDetailsParams(offersBuilder)};
            ArrayList singleParams = new ArrayList(1);
            Object params = builtParams[0];
            Objects.requireNonNull(params);
            singleParams.add(params);
            productParamsList = Collections.unmodifiableList(singleParams);
        }
        // The list always holds exactly one entry here, so the emptiness and null checks that
        // follow cannot fail in practice.
        ArrayList checkedParamsList = new ArrayList(productParamsList);
        boolean itemsExist = !checkedParamsList.isEmpty();
        if (itemsExist) {
            Iterator checkerIt = checkedParamsList.iterator();
            while (checkerIt.hasNext()) {
                BillingFlowParams.ProductDetailsParams param = (BillingFlowParams.ProductDetailsParams) checkerIt.next();
                if (param == null) {
                    Checks3.logError("ProductDetailsParams cannot be null.");
                    return false;
                }
            }
            BillingFlowParams billingParams = new BillingFlowParams();
            // The flag is true only when the first product's details JSON carries a non-empty
            // packageName.
            boolean hasPackageName = itemsExist && !((BillingFlowParams.ProductDetailsParams) checkedParamsList.get(0)).productDetails.json.optString("packageName").isEmpty();
            billingParams.hasPackageName = hasPackageName;
            boolean hasInvalidUpgrade = false;
            if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
                hasInvalidUpgrade = true;
            }
            boolean validTokenInfo = TextUtils.isEmpty(null) ^ true;
            if (hasInvalidUpgrade & validTokenInfo) {
                Checks3.logError("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                return false;
            }
            // No upgrade information is provided, so this is always a plain new purchase rather
            // than a plan change.
            billingParams.updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            billingParams.skuDetailsList = new ArrayList();
            billingParams.productDetailsParamsList = ImmutableList.copyOf(checkedParamsList);
            BillingResult launchResult;
            try {
                // Any runtime failure from the billing library ends the launch with
                // launch_exception logged.
                launchResult = billingClient.launchBillingFlow(activity, billingParams);
            } catch (RuntimeException e2) {
                AnalyticsLogger2.logLaunch(source, "launch_exception");
                AnalyticsLogger2.logPurchase(source, "launch_exception");
                return false;
            }
            // Only an accepted launch sets launching, which holds off resume refreshes until
            // onPurchasesUpdated resets it.
            this.launching = launchResult.responseCode == 0;
            if (this.launching) {
                String productId = productDetails.productId;
                productId.getClass();
                AdPreferences prefs = AdPreferences.getInstance();
                prefs.putPlayState("key_p_recall_attempt_product_v2", productId);
                prefs.putPlayState("key_p_recall_attempt_source_v2", source);
                prefs.putLong("key_p_recall_attempt_time_v2", System.currentTimeMillis());
                // A launch from the lapsed recall source also records that the user interacted
                // with that offer.
                if (source.equals("premium_recall_lapsed")) {
                    prefs.putFlag("key_p_recall_lapsed_interacted_v2", true);
                }
            } else {
                // A rejected launch drops any recall attempt it could have left behind.
                RecallOfferManager.clearRecallAttempt();
            }
            // Logs launch_ok or launch_ followed by the code, so response 7 is logged as launch_7;
            // only failures are also logged as purchase events.
            AnalyticsLogger2.logLaunch(source, this.launching ? "launch_ok" : "launch_" + launchResult.responseCode);
            if (!this.launching) {
                AnalyticsLogger2.logPurchase(source, "launch_" + launchResult.responseCode);
            }
            return this.launching;
        }
        Checks3.logError("Details of the products must be provided.");
        return false;
    }

    /**
     * Logs one event per product, shaped as unfetched_, then the normalized id or "unknown", then
     * an underscore and the reason.
     */
    public static void logUnfetched(List unfetchedProducts) {
        Iterator it = unfetchedProducts.iterator();
        while (it.hasNext()) {
            Unfetched2 unfetched = (Unfetched2) it.next();
            String normalizedNullable = Checks2.normalizeProductId(unfetched.productId);
            StringBuilder tag = new StringBuilder("unfetched_");
            tag.append(TextUtils.isEmpty(normalizedNullable) ? "unknown" : normalizedNullable);
            tag.append("_");
            tag.append(unfetched.reason);
            AnalyticsLogger2.logEvent(tag.toString());
        }
    }

    /**
     * Consuming the id first means a timed-out or superseded request never reaches the client. The
     * request holds the weekly, monthly and yearly subscription ids, plus the recall offer's
     * product when that offer has a base plan. The same callback class handles both product types,
     * with 0 here and 1 in queryInappPurchases.
     */
    public final void querySubscriptions(int retryCount, long queryId) {
        if (!subsTimeoutTracker.consume(queryId) || billingClient == null || (!billingReady && !billingClient.isReady())) {
            return;
        }
        // The monthly id comes from config, using the given offer details as its fallback.
        Object[] subIds = {PremiumKeys.getWeeklyOffer().productId,
                PremiumKeys.getOffer("key_premium_id_month_v2", "key_premium_base_plan_month_v2",
                        new OfferDetails2("esuper_month_20260921", "month", "")).productId,
                PremiumKeys.getYearlyOffer().productId};
        List requestList = new ArrayList(3);
        for (int index = 0; index < 3; index++) {
            Object subId = subIds[index];
            // A null id from config throws here before any request is built.
            Objects.requireNonNull(subId);
            requestList.add(subId);
        }
        List subIdsList = Collections.unmodifiableList(requestList);
        // The LinkedHashSet keeps the order and drops duplicates, so if weekly and monthly resolve
        // to the same id only one product is requested.
        Set uniqueProductIds = new LinkedHashSet(subIdsList);
        ActiveOffer recallOffer = RecallOfferManager.getActiveOffer();
        if (recallOffer != null) {
            OfferDetails2 details = recallOffer.offer;
            // Offers with a base plan are subscriptions
            if (!TextUtils.isEmpty(details.basePlanId)) {
                uniqueProductIds.add(details.productId);
            }
        }
        ArrayList queryProductsList = new ArrayList();
        Iterator setIt = uniqueProductIds.iterator();
        while (setIt.hasNext()) {
            String subId = (String) setIt.next();
            QueryProductDetailsParams.Product.Builder builder = new QueryProductDetailsParams.Product.Builder();
            builder.productId = subId;
            builder.productType = "subs";
            queryProductsList.add(builder.build());
        }
        QueryProductDetailsParams.Builder params = new QueryProductDetailsParams.Builder();
        params.setProductList(queryProductsList);
        QueryProductDetailsParams queryParams = params.build();
        BillingClient client = billingClient;
        InappQueryCallback callback = new InappQueryCallback(this, queryId, retryCount, 0);
        client.queryProductDetailsAsync(queryParams, callback);
    }

    /**
     * Works like querySubscriptions, but the request holds the lifetime product and any recall
     * offer without a base plan, sent as inapp products.
     */
    public final void queryInappPurchases(int retryCount, long queryId) {
        if (!inappTimeoutTracker.consume(queryId) || billingClient == null || (!billingReady && !billingClient.isReady())) {
            return;
        }
        Set uniqueIds = new LinkedHashSet();
        uniqueIds.add(PremiumKeys.getLifetimeProductId());
        ActiveOffer recallOffer = RecallOfferManager.getActiveOffer();
        if (recallOffer != null) {
            OfferDetails2 details = recallOffer.offer;
            // Offers without a base plan are one-time products
            if (TextUtils.isEmpty(details.basePlanId)) {
                uniqueIds.add(details.productId);
            }
        }
        ArrayList queryProductsList = new ArrayList();
        Iterator checkedIt = uniqueIds.iterator();
        while (checkedIt.hasNext()) {
            String id = (String) checkedIt.next();
            QueryProductDetailsParams.Product.Builder builder = new QueryProductDetailsParams.Product.Builder();
            builder.productId = id;
            builder.productType = "inapp";
            queryProductsList.add(builder.build());
        }
        QueryProductDetailsParams.Builder params = new QueryProductDetailsParams.Builder();
        params.setProductList(queryProductsList);
        QueryProductDetailsParams queryParams = params.build();
        billingClient.queryProductDetailsAsync(queryParams, new InappQueryCallback(this, queryId, retryCount, 1));
    }

    /**
     * Sets the ownership state to "empty" and decides whether a sync is needed. A sync is queued
     * for a restore, or for an active entitlement whose previous state was not "empty"; otherwise
     * any pending sync is cancelled. For example, an active user going from "owned" to "empty"
     * queues a sync, and the next call sees "empty" and cancels.
     */
    public static void scheduleSync(AdPreferences prefs, String source) {
        final String oldState = prefs.prefs.getString("key_p_play_ownership_state_v2", "unknown");
        prefs.putPlayState("key_p_play_ownership_state_v2", "empty");
        boolean isRestore = "google_play_restored".equals(source);
        boolean isActive = prefs.isEntitlementActive();
        Set dummyCheckState = Collections.EMPTY_SET;
        if (!isRestore && (!isActive || Intrinsics.areEqual(oldState, "empty"))) {
            SyncScheduler.cancelSync(App.instance);
            return;
        }
        App context = App.instance;
        context.getClass();
        // No sync work is queued when TextUtils2.isDisabledUrl reports the sync endpoint as
        // disabled.
        if (TextUtils2.isDisabledUrl("https://api.vendor.example")) {
            return;
        }
        // REPLACE means a sync queued earlier and still waiting is swapped for this one rather
        // than queued a second time.
        SyncScheduler.enqueueSync(context, ExistingWorkPolicy.REPLACE);
        AnalyticsLogger2.logScheduled("scheduled_urgent");
    }

    /**
     * Only the first call builds and connects the client, using the activity as its context and
     * this instance as the purchase listener; later calls, even from other activities, do nothing.
     * The lifecycle observer is registered in that same first call only.
     */
    public static void connectBilling(AppCompatActivity activity) {
        PremiumBilling billing = getInstance();
        if (billing.billingClient == null) {
            BillingClient.Builder builder = new BillingClient.Builder(activity);
            builder.listener = billing;
            builder.retryPolicy = new AuthChallengeParser(20);
            builder.enablePendingPurchases = true;
            BillingClient client = billing.billingClient = builder.build();
            try {
                client.startConnection(billing);
            } catch (RuntimeException e2) {
                // If startConnection throws, the instance is still marked ready, so the readiness
                // checks elsewhere stop waiting and depend on the client object alone.
                billing.billingReady = true;
            }
            ProcessLifecycleOwner.get().getLifecycle().addObserver(billing);
        }
    }

    /**
     * billingReady is set before any other step, whatever the response code, so the round and the
     * resumed queries below pass their readiness checks.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        billingReady = true;
        int code = result.responseCode;
        // Each successful connection starts a fresh status round with no restore screen attached.
        refreshStatusAndRestore(null, "verified");
        // Resume queries that were registered before the connection was ready
        TimeoutTracker subsTracker = subsTimeoutTracker;
        long timeoutId;
        // The active id is read under the tracker's own lock so that a timeout cannot clear it
        // while it is being copied.
        synchronized (subsTracker) {
            if (subsTracker.active) {
                timeoutId = subsTracker.activeId;
            } else {
                timeoutId = 0L;
            }
        }
        if (timeoutId != 0) {
            querySubscriptions(0, timeoutId);
        }
        TimeoutTracker inappTracker = inappTimeoutTracker;
        long timeoutId2;
        synchronized (inappTracker) {
            if (inappTracker.active) {
                timeoutId2 = inappTracker.activeId;
            } else {
                timeoutId2 = 0L;
            }
        }
        if (timeoutId2 != 0) {
            queryInappPurchases(0, timeoutId2);
        }
        // Product details are fetched ahead of time only after a successful setup and only for
        // users who are not yet premium; the empty callback just fills the cache.
        if (code == 0 && !isOwned()) {
            queryPurchases(new EmptyQueryCallback());
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    /**
     * Every process resume re-checks ownership, except before setup or while a flow is launching,
     * since onPurchasesUpdated deals with the result of that flow.
     */
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME && billingReady && !launching) {
            refreshStatusAndRestore(null, "verified");
        }
    }

    /**
     * Handles the standard response codes 0 OK, 1 user cancelled, 5 developer error and 7 item
     * already owned, and sends all others to default. The productId given to purchase listeners is
     * the purchased product on success, the recorded product when a cancel qualifies for a recall
     * offer, and null otherwise.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        String productId = null;
        switch (billingResult.responseCode) {
            case 0:
                // A success code with no usable purchase is logged as "empty" and counts as no
                // purchase.
                if (purchases == null || purchases.isEmpty()) {
                    if (!TextUtils.isEmpty(source)) {
                        AnalyticsLogger2.logPurchase(source, "empty");
                    }
                } else {
                    PurchaseMatch verifiedMatch = findActivePurchase(purchases);
                    if (verifiedMatch == null) {
                        if (!TextUtils.isEmpty(source)) {
                            AnalyticsLogger2.logPurchase(source, "empty");
                        }
                    } else {
                        productId = (String) verifiedMatch.first;
                        RecallOfferManager recallManager = RecallOfferManager.INSTANCE;
                        AdPreferences conversionPrefs = AdPreferences.getInstance();
                        String recallSource = "";
                        String storedSource = conversionPrefs.prefs.getString("key_p_recall_attempt_source_v2", "");
                        if (storedSource != null) {
                            recallSource = storedSource;
                        }
                        // A purchase made from a recall screen is logged as a conversion. For
                        // example, source premium_recall_cancel yields cancel_ followed by the
                        // normalized id and _converted, and any other recall source counts as
                        // browse.
                        if (StringsKt.startsWith(recallSource, "premium_recall", false)) {
                            String recallKind = recallSource.equals("premium_recall_cancel") ? "cancel"
                                    : recallSource.equals("premium_recall_lapsed") ? "lapsed" : "browse";
                            String normalizedId = Checks2.normalizeProductId(productId);
                            AnalyticsLogger2.logConversion(recallKind + "_" + (normalizedId == null ? "unknown" : normalizedId) + "_converted");
                        }
                        // A completed purchase ends all recall offers before the entitlement is
                        // written.
                        recallManager.clearAll();
                        // A live purchase is always written as "verified", not as a restore.
                        applyPurchase(verifiedMatch, "verified");
                        SubscriptionActivityWrapper currentOnPurchase = pendingPurchaseCallback;
                        if (currentOnPurchase != null) {
                            SubscriptionActivity activity = currentOnPurchase.activity;
                            if (!activity.isDestroyed() && !activity.isFinishing()) {
                                PremiumDialog2 activityDialog = new PremiumDialog2(activity, new PremiumDialogListener(activity));
                                activityDialog.show();
                            }
                        }
                        if (!TextUtils.isEmpty(source)) {
                            AnalyticsLogger2.logEvent("p_success", source + "_" + ((String) verifiedMatch.first));
                        }
                    }
                }
                // Success without a usable match, and every success, ends here; the recall attempt
                // is kept only if productId is still null and cleared otherwise.
                if (productId == null) {
                    RecallOfferManager.clearRecallAttempt();
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(source)) {
                    AnalyticsLogger2.logPurchase(source, "cancel");
                }
                String recallSourceCheck = "";
                AdPreferences prefs = AdPreferences.getInstance();
                SharedPreferences storage = prefs.prefs;
                long boundsCheckTime = prefs.getLong("key_p_recall_attempt_time_v2", 0L);
                // Only a purchase attempt from the last 30 minutes counts
                String recordedId = boundsCheckTime != 0 && System.currentTimeMillis() - boundsCheckTime <= 1800000 ? storage.getString("key_p_recall_attempt_product_v2", null) : null;
                // Without an attempt made in the last 30 minutes there is nothing to follow up, so
                // the attempt is cleared and the cancel ends here.
                if (recordedId == null) {
                    RecallOfferManager.clearRecallAttempt();
                    break;
                } else {
                    String recallSourceNullable = storage.getString("key_p_recall_attempt_source_v2", "");
                    if (recallSourceNullable != null) {
                        recallSourceCheck = recallSourceNullable;
                    }
                    // The attempt is cleared before deciding, so a cancel can schedule at most one
                    // recall offer.
                    RecallOfferManager.clearRecallAttempt();
                    Map recallConfig = PremiumKeys.valueMap;
                    // With the cancel recall feature disabled in config, any pending cancel offer
                    // is removed instead of created.
                    if (!AdPreferences.getInstance().prefs.getBoolean("key_premium_recall_cancel_enabled_v2", true)) {
                        AdPreferences cancelPrefs = AdPreferences.getInstance();
                        cancelPrefs.remove("key_p_recall_cancel_pending_product_v2");
                        cancelPrefs.remove("key_p_recall_cancel_pending_time_v2");
                    } else if (!StringsKt.startsWith(recallSourceCheck, "premium_recall", false) || recallSourceCheck.equals("premium_recall_browse")) {
                        // Cancels made from a non-recall source or from the browse recall qualify;
                        // cancels from the cancel or lapsed recall screens do not start another
                        // offer.
                        boolean isBrowseSource = recallSourceCheck.equals("premium_recall_browse");
                        // The config value is in minutes; the default of 10080 gives 10080 × 60000
                        // = 604800000 ms, which is seven days.
                        long cooldownMillis = PremiumKeys.getLongConfig(10080L, "key_premium_recall_cancel_cooldown_v2") * 60000L;
                        long lastShownTimestamp = prefs.getLong("key_p_recall_cancel_last_shown_at_v2", 0L);
                        // An offer shown within the cooldown blocks a new one, and nothing is
                        // recorded in that case.
                        if (lastShownTimestamp > 0 && System.currentTimeMillis() - lastShownTimestamp < cooldownMillis) {
                            System.currentTimeMillis();
                        } else {
                            // Stores the cancelled product and the time of the cancel so the
                            // recall offer can be shown later.
                            prefs.putPlayState("key_p_recall_cancel_pending_product_v2", recordedId);
                            prefs.putLong("key_p_recall_cancel_pending_time_v2", System.currentTimeMillis());
                            RecallOfferManager.clearIfMatches(null);
                            String normalized = Checks2.normalizeProductId(recordedId);
                            if (normalized == null) {
                                normalized = "unknown";
                            }
                            AnalyticsLogger2.logConversion("cancel_" + normalized + "_eligible");
                            if (isBrowseSource) {
                                AnalyticsLogger2.logConversion("browse_to_cancel_eligible");
                            }
                            // The cancelled product is sent to purchase listeners so they can
                            // react to the newly eligible offer.
                            productId = recordedId;
                        }
                    }
                }
                break;
            // Developer errors are logged, and the recall attempt is cleared.
            case 5:
                if (!TextUtils.isEmpty(source)) {
                    AnalyticsLogger2.logPurchase(source, "developer_err");
                }
                RecallOfferManager.clearRecallAttempt();
                break;
            case 7:
                // Already owned means the purchase exists but was not delivered to this call, so a
                // status round is started to pick it up.
                refreshStatusAndRestore(null, "verified");
                if (!TextUtils.isEmpty(source)) {
                    AnalyticsLogger2.logPurchase(source, "already_owned");
                }
                RecallOfferManager.clearRecallAttempt();
                break;
            default:
                if (!TextUtils.isEmpty(source)) {
                    // The tag keeps both the code and the debug message, for example empty_ then
                    // the code, an underscore and the message.
                    AnalyticsLogger2.logPurchase(source, new StringBuilder("empty_").append(billingResult.responseCode).append("_").append(billingResult.debugMessage).toString());
                }
                RecallOfferManager.clearRecallAttempt();
                break;
        }
        // Every outcome clears launching, so resume refreshes start again whatever the flow
        // returned.
        launching = false;
        ArrayList snapshot;
        synchronized (purchaseListeners) {
            snapshot = new ArrayList(purchaseListeners);
        }
        // Listeners get the response code and productId through a posted task, on a copy taken
        // under the set's lock.
        DeferredCall callback = new DeferredCall(snapshot, billingResult.responseCode, productId, 11);
        DelayedExecutor.post(callback);
    }

    /**
     * Writes the entitlement for a match, or for null only marks a retry and schedules a sync;
     * this method never clears the active flag. Listeners are notified only when the active flag
     * or the stored product id has changed.
     */
    public final void applyPurchase(PurchaseMatch purchaseMatch, String verifySource) {
        boolean previousActive;
        String previousToken;
        AdPreferences prefs = AdPreferences.getInstance();
        previousActive = prefs.isEntitlementActive();
        previousToken = prefs.prefs.getString("key_p_encrypt_st", null);
        String existingEncrypted = prefs.getEncryptedToken();
        if (purchaseMatch == null) {
            if (prefs.canRetry()) {
                if (prefs.isEntitlementActive()) {
                    prefs.setPendingState("retry_pending");
                }
                scheduleSync(prefs, verifySource);
            }
        } else {
            Purchase purchase = (Purchase) purchaseMatch.second;
            boolean isRestore = "google_play_restored".equals(verifySource);
            // A rewrite is needed when the stored product or the stored token differs from this
            // purchase. For example, an upgrade from monthly to yearly changes both, so the whole
            // record is written again.
            boolean needsPersist = !TextUtils.equals(previousToken, (String) purchaseMatch.first) || !TextUtils.equals(existingEncrypted, purchase.getPurchaseToken());
            if (!previousActive || needsPersist) {
                String productId = (String) purchaseMatch.first;
                String token = purchase.getPurchaseToken();
                JSONObject detailsJson = purchase.json;
                String orderId = detailsJson.optString("orderId");
                String orderGroup = TextUtils.isEmpty(orderId) ? null : orderId;
                JSONObject timeJson = purchase.json;
                long purchaseTimestamp = timeJson.optLong("purchaseTime");
                String trackedId = Checks2.normalizeProductId(productId);
                // A product that cannot be normalized is not stored, and the encrypted record is
                // cleared instead.
                if (TextUtils.isEmpty(trackedId)) {
                    AnalyticsLogger2.logEvent("premium_storage_migration", "write_unknown");
                    prefs.clearEncrypted();
                } else {
                    String timeString = StringFormatter.appendTail(new StringBuilder(), purchaseTimestamp, "");
                    // The full record is written in one editor, so its product, token, order and
                    // time always come from the same purchase.
                    SharedPreferences.Editor editor = prefs.prefs.edit();
                    editor.putString("key_p_encrypt_st", productId);
                    editor.putString("key_p_encrypt_type", trackedId);
                    editor.putString("key_p_encrypt_token", token);
                    editor.putString("key_p_encrypt_order", orderGroup);
                    editor.putString("key_p_encrypt_time", timeString);
                    editor.putString("key_p_encrypt_verify_state", verifySource);
                    // Removing the next verification time, together with the urgent sync below,
                    // makes the new purchase get checked again.
                    editor.remove("key_p_next_verification_time_v2");
                    editor.putBoolean("key_p_entitlement_active_v2", true);
                    editor.putBoolean("key_p_ever_purchased_v2", true);
                    editor.putString("key_p_lifecycle_v2", "ACTIVE");
                    editor.remove("key_p_inactive_reason_v2");
                    editor.remove("key_p_inactive_time_v2");
                    // apply writes in the background, but reads from the same SharedPreferences
                    // see the new values at once, which the comparison at the end relies on.
                    editor.apply();
                }
            } else if (isRestore) {
                // For a restore of an entitlement that has not changed, only the pending state is
                // updated with the restore source.
                prefs.setPendingState(verifySource);
            }
            // Every non-null match sets the play state to "owned" and clears recall offers,
            // whether or not the record was written.
            prefs.putPlayState("key_p_play_ownership_state_v2", "owned");
            RecallOfferManager.INSTANCE.clearAll();
            // An urgent sync is queued for a new entitlement, a restore or a changed record; for
            // an unchanged repeat check, any pending sync is cancelled.
            if (!previousActive || isRestore || needsPersist) {
                App context = App.instance;
                context.getClass();
                if (!TextUtils2.isDisabledUrl("https://api.vendor.example")) {
                    SyncScheduler.enqueueSync(context, ExistingWorkPolicy.REPLACE);
                    AnalyticsLogger2.logScheduled("scheduled_urgent");
                }
            } else {
                SyncScheduler.cancelSync(App.instance);
            }
        }
        // The values read before the update are compared with the stored ones now, so a repeat
        // round that changed nothing sends no notification.
        boolean updatedActive = prefs.isEntitlementActive();
        String updatedToken = prefs.prefs.getString("key_p_encrypt_st", null);
        boolean activeChanged = previousActive != updatedActive;
        boolean tokenChanged = !TextUtils.equals(previousToken, updatedToken);
        if (activeChanged || tokenChanged) {
            notifyStatusListeners();
        }
    }
}
