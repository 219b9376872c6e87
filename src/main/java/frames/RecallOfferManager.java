/*
 * Picks and persists premium recall offers for three audiences (browse, payment cancel and lapsed
 * subscription), keeping every schedule, count and active offer in AdPreferences keys.
 * resolveOffer decides what to offer now: nothing for owners, a pending cancel entry if it
 * outranks the stored active offer, nothing while an active offer exists, and otherwise the lapsed
 * or browse candidate. saveActiveOffer writes the chosen offer as JSON with an expiry, and
 * getActiveOffer reads it back, validates it and deletes it once invalid or expired. Static
 * methods and clearActiveOffer lock the class, and other instance methods lock the instance. The same class also serves
 * unrelated interfaces through variantIndex and holds image sample-size and EXIF helpers.
 */
package frames;

import com.google.common.util.concurrent.Monitor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.selvinex.filemanager.billing.verification.PremiumHistoryState;
import com.selvinex.filemanager.billing.verification.PremiumLifecycleState;
import com.selvinex.filemanager.billing.verification.PremiumPlanType;
import com.selvinex.filemanager.billing.verification.PremiumRecallAudience;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;

public final class RecallOfferManager implements FixedSizeSource, CharPairReader, SharedVariant,
        com.bumptech.glide.load.model.ModelLoaderFactory, VariantSpec, RetryPolicyParser {
    /**
     * The shared instance; getActiveOffer uses it to clear a stored active offer. Each constant
     * differs only in variantIndex, which toString and createSigner read.
     */
    public static final RecallOfferManager INSTANCE = new RecallOfferManager(0);
    /** The enum verifier that ConfigMessage's message info names; the enum's numbers are unknown, so all are kept (ProtoField2's). */
    public static final com.google.protobuf.Internal.EnumVerifier verifier = ProtoField2.VERIFIER;
    public static final RecallOfferManager VARIANT_1 = new RecallOfferManager(1);
    public static final RecallOfferManager VARIANT_2 = new RecallOfferManager(2);
    public static final RecallOfferManager VARIANT_3 = new RecallOfferManager(3);
    public static final RecallOfferManager ML_DSA_65 = new RecallOfferManager(4);
    public static final RecallOfferManager VARIANT_5 = new RecallOfferManager(5);
    public static final Monitor lock = new Monitor();
    public static final RecallOfferManager VARIANT_6 = new RecallOfferManager(6);
    public static final RecallOfferManager VARIANT_7 = new RecallOfferManager(7);
    public static final RecallOfferManager VARIANT_8 = new RecallOfferManager(8);
    public static final RecallOfferManager VARIANT_9 = new RecallOfferManager(9);
    public static final RecallOfferManager VARIANT_10 = new RecallOfferManager(10);
    public static final RecallOfferManager VARIANT_11 = new RecallOfferManager(11);
    public static final RecallOfferManager VARIANT_12 = new RecallOfferManager(12);
    public static final RecallOfferManager VARIANT_13 = new RecallOfferManager(13);
    public static final RecallOfferManager VARIANT_14 = new RecallOfferManager(14);
    public static final RecallOfferManager VARIANT_15 = new RecallOfferManager(15);
    public static final RecallOfferManager VARIANT_16 = new RecallOfferManager(16);
    public static final RecallOfferManager VARIANT_17 = new RecallOfferManager(17);
    public static final RecallOfferManager VARIANT_18 = new RecallOfferManager(18);
    public static final RecallOfferManager VARIANT_19 = new RecallOfferManager(19);
    public static final RecallOfferManager VARIANT_20 = new RecallOfferManager(20);
    /**
     * Last resolved recall entry. clearIfMatches resets it, and clearAll and handleOfferMissing
     * reset it unconditionally. It is volatile so that a reset is visible to threads reading it
     * without the class lock.
     */
    public static volatile PremiumRecallEntry cachedOffer;
    /**
     * Selects the behaviour of the interface methods; each constant sets it once, from 0 to 20.
     */
    public final int variantIndex;

    public RecallOfferManager(int i) {
        this.variantIndex = i;
    }

    /**
     * Removes the stored recall attempt product, source and time together so none is left without
     * the others; clearAll calls it.
     */
    public static final void clearRecallAttempt() {
        AdPreferences prefs = AdPreferences.getInstance();
        prefs.remove("key_p_recall_attempt_product_v2");
        prefs.remove("key_p_recall_attempt_source_v2");
        prefs.remove("key_p_recall_attempt_time_v2");
    }

    /**
     * Removes the pending payment-cancel product and its timestamp. It runs when cancel offers are
     * disabled, when the pending record is stale, when no usable cancel offer exists, and when an
     * offer-missing report arrives for the cancel audience.
     */
    public static void clearCancelPending() {
        AdPreferences prefs = AdPreferences.getInstance();
        prefs.remove("key_p_recall_cancel_pending_product_v2");
        prefs.remove("key_p_recall_cancel_pending_time_v2");
    }

    /**
     * Deletes the stored active offer JSON, so a later getActiveOffer returns null.
     */
    public void clearActiveOffer() {
        synchronized (RecallOfferManager.class) {
            AdPreferences.getInstance().remove("key_p_recall_active_offer_v2");
        }
    }

    /**
     * Stores the offer as the active offer unless a stored one outranks it, with ranks BROWSE 1,
     * PAYMENT_CANCEL 2 and LAPSED 3. For example, with an active LAPSED offer (3) a new BROWSE
     * offer (1) is dropped, while a second BROWSE offer replaces the first because an equal rank
     * is not higher. Checked exceptions from building the JSON are rethrown unchecked.
     */
    public synchronized void saveActiveOffer(PremiumRecallAudience audience, OfferDetails2 details) {
        try {
            // Reading the active offer can itself delete an expired or invalid one, so the rank
            // check only ever compares against a live offer.
            ActiveOffer activeOffer = getActiveOffer();
            if (activeOffer != null) {
                int activePriority;
                switch (activeOffer.audience) {
                    case BROWSE:
                        activePriority = 1;
                        break;
                    case PAYMENT_CANCEL:
                        activePriority = 2;
                        break;
                    case LAPSED:
                        activePriority = 3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int priority;
                switch (audience) {
                    case BROWSE:
                        priority = 1;
                        break;
                    case PAYMENT_CANCEL:
                        priority = 2;
                        break;
                    case LAPSED:
                        priority = 3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // An active offer of higher rank is not replaced.
                if (activePriority > priority) {
                    return;
                }
            }
            // Expiry is the current time plus the audience's access time. A non-positive access
            // time or clock leaves expiresAt null, and then nothing is saved.
            long currentTimeMillis = System.currentTimeMillis();
            long offerAccessMinutes = getOfferAccessMinutes(audience);
            Long expiresAt = null;
            if (currentTimeMillis > 0 && offerAccessMinutes > 0) {
                // Minutes are capped so the conversion to milliseconds cannot overflow.
                long accessMillis = (offerAccessMinutes > 153722867280912L ? 153722867280912L : offerAccessMinutes) * 60000L;
                // Example: 120 minutes gives 7,200,000 ms, so a save at 1,000,000 ms expires at
                // 8,200,000 ms. Near Long.MAX_VALUE the sum saturates instead of wrapping
                // negative.
                if (currentTimeMillis > Long.MAX_VALUE - accessMillis) {
                    expiresAt = Long.MAX_VALUE;
                } else {
                    expiresAt = accessMillis + currentTimeMillis;
                }
            }
            if (expiresAt != null) {
                long longValue = expiresAt;
                // activated_at and expires_at are stored as epoch milliseconds, and getActiveOffer
                // parses these same field names back.
                AdPreferences.getInstance().putString("key_p_recall_active_offer_v2", new JSONObject().put("audience", audience.name()).put("product_id", details.productId).put("base_plan_id", details.basePlanId).put("offer_id", details.offerId).put("activated_at", currentTimeMillis).put("expires_at", longValue).toString());
                AnalyticsLogger2.logEvent(audience.getAnalyticsValue() + "_offer_saved");
            } else {
                // When access is disabled for this audience, a stored offer of the same audience
                // is removed, while an active offer of another audience stays.
                if ((activeOffer != null ? activeOffer.audience : null) == audience) {
                    clearActiveOffer();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original Throwable itself; the throw written here only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets every recall schedule, show count, rotation, pending-cancel and active-offer key,
     * then the attempt keys and the cached entry. This returns browse and lapsed to their
     * never-shown state, and lapsed eligibility is stamped again on the next resolveOffer.
     */
    public synchronized void clearAll() {
        AdPreferences prefs = AdPreferences.getInstance();
        Iterable keys = (Iterable) ArraysKt.asIterable(new String[]{"key_p_recall_browse_eligible_at_v2",
                "key_p_recall_browse_next_at_v2", "key_p_recall_browse_show_count_v2",
                "key_p_recall_lapsed_eligible_at_v2", "key_p_recall_lapsed_first_shown_at_v2",
                "key_p_recall_lapsed_next_at_v2", "key_p_recall_lapsed_show_count_v2",
                "key_p_recall_lapsed_rotation_index_v2", "key_p_recall_lapsed_interacted_v2",
                "key_p_recall_cancel_pending_product_v2", "key_p_recall_cancel_pending_time_v2",
                "key_p_recall_cancel_last_shown_at_v2", "key_p_recall_active_offer_v2"});
        for (String key : (Iterable<String>) keys) {
            prefs.remove(key);
        }
        clearRecallAttempt();
        clearIfMatches(null);
    }

    /**
     * Handles an offer that could not be found for the audience. For PAYMENT_CANCEL the pending
     * record is dropped, and the cached entry is always cleared. The stored active offer is
     * removed only when it has the same audience and offer details; if the caller passes the
     * active offer it saw, the stored one must also still equal it, so an offer saved in between
     * is kept.
     */
    public synchronized void handleOfferMissing(PremiumRecallAudience audience, OfferDetails2 details, ActiveOffer activeOffer) {
        if (audience == PremiumRecallAudience.PAYMENT_CANCEL) {
            clearCancelPending();
        }
        clearIfMatches(null);
        ActiveOffer currentActiveOffer = getActiveOffer();
        if (currentActiveOffer != null && currentActiveOffer.audience == audience && currentActiveOffer.offer.equals(details)) {
            if (activeOffer == null || currentActiveOffer.equals(activeOffer)) {
                clearActiveOffer();
            }
        }
        AnalyticsLogger2.logEvent(audience.getAnalyticsValue() + "_offer_missing");
    }

    /**
     * A null argument clears unconditionally; otherwise only an equal entry is cleared, so a
     * caller holding an old entry cannot wipe a different cached one.
     */
    public static final synchronized void clearIfMatches(PremiumRecallEntry match) {
        if (match == null || ObjectsUtil.areEqual(cachedOffer, match)) {
            cachedOffer = null;
        }
    }

    /**
     * Chooses the recall entry to offer now, or returns null; premium owners always get null. A
     * pending payment-cancel entry with positive access time is returned when no active offer
     * exists or when it outranks the active one. Because cancel ranks 2, it outranks only an
     * active BROWSE offer. Otherwise any active offer yields null, and without one the lapsed and
     * then the browse candidate are tried.
     */
    public static final synchronized PremiumRecallEntry resolveOffer() {
        PremiumBilling.getInstance();
        if (PremiumBilling.isOwned()) {
            return null;
        }
        ActiveOffer offer = getActiveOffer();
        PremiumRecallEntry premiumRecallEntry = cancelPendingOffer();
        if (premiumRecallEntry == null || getOfferAccessMinutes(premiumRecallEntry.audience) <= 0) {
            premiumRecallEntry = null;
        }
        if (premiumRecallEntry != null) {
            if (offer == null) {
                return premiumRecallEntry;
            }
            PremiumRecallAudience audience = premiumRecallEntry.audience;
            int priority;
            switch (audience) {
                case BROWSE:
                    priority = 1;
                    break;
                case PAYMENT_CANCEL:
                    priority = 2;
                    break;
                case LAPSED:
                    priority = 3;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int priority2;
            switch (offer.audience) {
                case BROWSE:
                    priority2 = 1;
                    break;
                case PAYMENT_CANCEL:
                    priority2 = 2;
                    break;
                case LAPSED:
                    priority2 = 3;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (priority > priority2) {
                return premiumRecallEntry;
            }
        }
        // An active offer that the cancel entry could not outrank blocks every new candidate.
        if (offer != null) {
            return null;
        }
        // Lapsed eligibility is stamped before lapsedRecallOffer runs, because that method returns
        // null while the eligible time is still 0.
        scheduleLapsedEligibility(PremiumUtils.getPremiumState());
        // Lapsed is listed first, so when both are ready the lapsed entry wins.
        PremiumRecallEntry[] entries = {lapsedRecallOffer(), browseRecallOffer()};
        Iterator it = SequencesKt.filterNotNull(ArraysKt.asSequence(entries)).iterator();
        // Returns the first filtered candidate whose audience has a positive access time. A
        // candidate with access disabled is skipped rather than ending the search.
        while (it.hasNext()) {
            PremiumRecallEntry entry = (PremiumRecallEntry) it.next();
            if (getOfferAccessMinutes(entry.audience) > 0) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Returns the stored active offer only while it is valid and unexpired. The stored JSON is
     * deleted whenever this returns null with data present: premium is owned, the JSON is
     * unparsable, the audience is unknown, the product id is empty, cancel offers are disabled for
     * a PAYMENT_CANCEL offer, or the offer has expired. Expiry also logs the audience's
     * _offer_expired event.
     */
    public static final synchronized ActiveOffer getActiveOffer() {
        AdPreferences prefs = AdPreferences.getInstance();
        PremiumBilling.getInstance();
        if (PremiumBilling.isOwned()) {
            if (prefs.sharedPreferences.getString("key_p_recall_active_offer_v2", null) != null) {
                INSTANCE.clearActiveOffer();
            }
            return null;
        }
        String activeOfferJson = prefs.sharedPreferences.getString("key_p_recall_active_offer_v2", null);
        if (activeOfferJson == null) {
            return null;
        }
        PremiumRecallAudience premiumRecallAudience;
        ActiveOffer activeOffer;
        try {
            JSONObject jsonObject = new JSONObject(activeOfferJson);
            // optString gives an empty string for a missing field and valueOf rejects it, so a
            // missing audience reaches the null branch below just like an unknown name.
            String audienceName = jsonObject.optString("audience");
            if (audienceName == null) {
                premiumRecallAudience = null;
            } else {
                try {
                    premiumRecallAudience = PremiumRecallAudience.valueOf(audienceName);
                } catch (IllegalArgumentException e) {
                    premiumRecallAudience = null;
                }
            }
            if (premiumRecallAudience == null) {
                INSTANCE.clearActiveOffer();
                return null;
            }
            String productId = jsonObject.optString("product_id");
            if (productId.length() == 0) {
                INSTANCE.clearActiveOffer();
                return null;
            }
            // Missing plan or offer ids become empty strings, and missing times become 0.
            activeOffer = new ActiveOffer(premiumRecallAudience, new OfferDetails2(productId, jsonObject.optString("base_plan_id"), jsonObject.optString("offer_id")), jsonObject.optLong("activated_at"), jsonObject.optLong("expires_at"));
        } catch (Exception e2) {
            INSTANCE.clearActiveOffer();
            return null;
        }
        // Turning cancel offers off also invalidates a PAYMENT_CANCEL offer that was already
        // saved; the flag defaults to enabled.
        if (premiumRecallAudience == PremiumRecallAudience.PAYMENT_CANCEL && !AdPreferences.getInstance().sharedPreferences.getBoolean("key_premium_recall_cancel_enabled_v2", true)) {
            INSTANCE.clearActiveOffer();
            return null;
        }
        if (activeOffer.remainingMillis(System.currentTimeMillis()) <= 0) {
            INSTANCE.clearActiveOffer();
            AnalyticsLogger2.logEvent(premiumRecallAudience.getAnalyticsValue() + "_offer_expired");
            return null;
        }
        return activeOffer;
    }

    /**
     * Returns a browse entry when the show count is below the limit (default 2) and the gating
     * time has passed. The first show is gated by the eligible time and later shows by the next
     * time; a gate of 0 means unscheduled and blocks the entry. Example: count 0, limit 2,
     * eligible at 5,000 and now 6,000 yields an entry carrying count 0. A limit of 0 disables
     * browse entries.
     */
    public static PremiumRecallEntry browseRecallOffer() {
        AdPreferences prefs = AdPreferences.getInstance();
        int browseShowCount = prefs.sharedPreferences.getInt("key_p_recall_browse_show_count_v2", 0);
        // The configured limit is kept between 0 and 10.
        int maxShowCount = Math.max(0, Math.min(AdPreferences.getInstance().sharedPreferences.getInt("key_premium_recall_browse_max_show_count_v2", 2), 10));
        long nextAt = browseShowCount == 0 ? prefs.getLong("key_p_recall_browse_eligible_at_v2", 0L) : prefs.getLong("key_p_recall_browse_next_at_v2", 0L);
        if (browseShowCount >= maxShowCount || nextAt == 0 || System.currentTimeMillis() < nextAt) {
            return null;
        }
        PremiumRecallAudience premiumRecallAudience = PremiumRecallAudience.BROWSE;
        OfferDetails2 defaultOffer = PremiumKeys.defaultOffer();
        // The lookup starts from the default product and base plan with an empty offer id, and
        // findOffer applies the browse product and offer settings.
        return new PremiumRecallEntry(premiumRecallAudience, PremiumKeys.findOffer(PremiumKeys.offerList(), new OfferDetails2(defaultOffer.productId, defaultOffer.basePlanId, ""), "key_premium_recall_browse_product_v2", "key_premium_recall_browse_offer_v2"), browseShowCount);
    }

    /**
     * Applies only to a lapsed weekly, monthly or yearly plan that expired or was revoked, under
     * the same count and gate rules as browse but with a default limit of 3. The variant picks the
     * offer. Variant 0 uses a per-product lapsed offer for the lapsed product, falling back to the
     * default plan with week-winback-p60. Variant 1 uses that fallback directly, and any other
     * value uses the lifetime product with lifetime-winback-p25.
     */
    public static PremiumRecallEntry lapsedRecallOffer() {
        int variantIndex;
        PremiumState premiumState = PremiumUtils.getPremiumState();
        if (premiumState.historyState != PremiumHistoryState.LAPSED || !CollectionsKt.listOf(new PremiumLifecycleState[]{PremiumLifecycleState.EXPIRED, PremiumLifecycleState.REVOKED}).contains(premiumState.lifecycle) || !CollectionsKt.listOf(new PremiumPlanType[]{PremiumPlanType.WEEK, PremiumPlanType.MONTH, PremiumPlanType.YEAR}).contains(premiumState.planType)) {
            return null;
        }
        AdPreferences prefs = AdPreferences.getInstance();
        int showCount = prefs.sharedPreferences.getInt("key_p_recall_lapsed_show_count_v2", 0);
        // The configured limit is kept between 0 and 10.
        int maxShowCount = Math.max(0, Math.min(AdPreferences.getInstance().sharedPreferences.getInt("key_premium_recall_lapsed_max_show_count_v2", 3), 10));
        long nextAt = showCount == 0 ? prefs.getLong("key_p_recall_lapsed_eligible_at_v2", 0L) : prefs.getLong("key_p_recall_lapsed_next_at_v2", 0L);
        if (showCount >= maxShowCount || nextAt == 0 || System.currentTimeMillis() < nextAt) {
            return null;
        }
        if (showCount == 0) {
            variantIndex = 0;
        } else {
            int rotationIndex = prefs.sharedPreferences.getInt("key_p_recall_lapsed_rotation_index_v2", 0);
            // After the first show, the rotation index is reused when the interacted flag is set
            // and advanced by one when it is not, then kept within
            // the bounds 0 and 2.
            variantIndex = prefs.sharedPreferences.getBoolean("key_p_recall_lapsed_interacted_v2", false) ? RangesKt.coerceIn(rotationIndex, 0, 2) : RangesKt.coerceIn(rotationIndex + 1, 0, 2);
        }
        OfferDetails2 offer;
        if (variantIndex != 0) {
            if (variantIndex != 1) {
                String lifetimeProductId = PremiumKeys.lifetimeProductId();
                offer = PremiumKeys.findOffer(PremiumKeys.offerList(), new OfferDetails2(lifetimeProductId, "", "lifetime-winback-p25"), "key_premium_recall_lapsed_lifetime_product_v2", "key_premium_recall_lapsed_lifetime_offer_v2");
            } else {
                OfferDetails2 defaultOffer = PremiumKeys.defaultOffer();
                offer = PremiumKeys.findOffer(PremiumKeys.offerList(), new OfferDetails2(defaultOffer.productId, defaultOffer.basePlanId, "week-winback-p60"), "key_premium_recall_lapsed_fallback_product_v2", "key_premium_recall_lapsed_fallback_offer_v2");
            }
        } else {
            offer = PremiumKeys.findOfferFor(premiumState.productId, "key_premium_recall_lapsed_product_v2_", "key_premium_recall_lapsed_offer_v2_", PremiumKeys.lapsedFallbacks);
            if (offer == null) {
                OfferDetails2 defaultOffer = PremiumKeys.defaultOffer();
                offer = PremiumKeys.findOffer(PremiumKeys.offerList(), new OfferDetails2(defaultOffer.productId, defaultOffer.basePlanId, "week-winback-p60"), "key_premium_recall_lapsed_fallback_product_v2", "key_premium_recall_lapsed_fallback_offer_v2");
            }
        }
        // The chosen variant index travels inside the entry.
        return new PremiumRecallEntry(PremiumRecallAudience.LAPSED, offer, variantIndex);
    }

    /**
     * Stamps the lapsed eligible time once, for a state that passes the same lapsed checks and
     * only while the lapsed show limit is above 0. An existing non-zero stamp is left alone, so
     * the delay is never restarted. With the default 60 minutes the stamp is now plus 3,600,000
     * ms, and a non-positive delay stamps the current time itself.
     */
    public static void scheduleLapsedEligibility(PremiumState premiumState) {
        if (premiumState.historyState == PremiumHistoryState.LAPSED && CollectionsKt.listOf(new PremiumLifecycleState[]{PremiumLifecycleState.EXPIRED, PremiumLifecycleState.REVOKED}).contains(premiumState.lifecycle) && CollectionsKt.listOf(new PremiumPlanType[]{PremiumPlanType.WEEK, PremiumPlanType.MONTH, PremiumPlanType.YEAR}).contains(premiumState.planType)) {
            if (Math.max(0, Math.min(AdPreferences.getInstance().sharedPreferences.getInt("key_premium_recall_lapsed_max_show_count_v2", 3), 10)) > 0) {
                AdPreferences prefs = AdPreferences.getInstance();
                if (prefs.getLong("key_p_recall_lapsed_eligible_at_v2", 0L) == 0L) {
                    long delayMinutes = PremiumKeys.delayMinutes(60L, "key_premium_recall_lapsed_delay_v2");
                    long currentTimeMillis = System.currentTimeMillis();
                    if (delayMinutes > 0) {
                        // Minutes beyond this cap would overflow when converted to milliseconds.
                        long delayMillis = delayMinutes > 153722867280912L ? Long.MAX_VALUE : delayMinutes * 60000L;
                        // Delays above the cap map straight to Long.MAX_VALUE, and the addition
                        // below saturates, so the stamp never wraps negative.
                        if (delayMillis > 0) {
                            currentTimeMillis = currentTimeMillis > Long.MAX_VALUE - delayMillis ? Long.MAX_VALUE : currentTimeMillis + delayMillis;
                        }
                    }
                    prefs.putLong("key_p_recall_lapsed_eligible_at_v2", currentTimeMillis);
                    // Logged once per stamp, not on every call.
                    AnalyticsLogger2.logEvent("lapsed_eligible");
                }
            }
        }
    }

    /**
     * Returns a PAYMENT_CANCEL entry for the pending cancelled product while cancel offers are
     * enabled and the record is fresh, and clears the pending record whenever it cannot be used. A
     * usable entry needs an offer with a non-empty offer id; otherwise cancel_offer_missing is
     * logged.
     */
    public static PremiumRecallEntry cancelPendingOffer() {
        String packageName;
        if (!AdPreferences.getInstance().sharedPreferences.getBoolean("key_premium_recall_cancel_enabled_v2", true)) {
            clearCancelPending();
            packageName = null;
        } else {
            AdPreferences prefs = AdPreferences.getInstance();
            packageName = prefs.sharedPreferences.getString("key_p_recall_cancel_pending_product_v2", null);
            if (packageName != null) {
                long pendingTime = prefs.getLong("key_p_recall_cancel_pending_time_v2", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                long validTime = PremiumKeys.delayMinutes(4320L, "key_premium_recall_cancel_pending_valid_v2");
                // The record is stale when its time is unset, the window is non-positive, or more
                // than the window has passed. With the default 4320 minutes, a record made at T
                // lapses after T + 259,200,000 ms. A pending time later than now is kept, since
                // the elapsed check applies only when now is at or after it.
                if (pendingTime <= 0 || validTime <= 0 || currentTimeMillis >= pendingTime
                        && currentTimeMillis - pendingTime > (validTime > 153722867280912L ? 153722867280912L : validTime) * 60000L) {
                    clearCancelPending();
                    packageName = null;
                }
            }
        }
        if (packageName == null) {
            return null;
        }
        OfferDetails2 offer = PremiumKeys.findOfferFor(packageName, "key_premium_recall_cancel_product_v2_", "key_premium_recall_cancel_offer_v2_", PremiumKeys.cancelFallbacks);
        if (offer != null) {
            String offerId = offer.offerId;
            if (offerId.length() != 0) {
                return new PremiumRecallEntry(PremiumRecallAudience.PAYMENT_CANCEL, offer, 0);
            }
        }
        clearCancelPending();
        AnalyticsLogger2.logEvent("cancel_offer_missing");
        return null;
    }

    /**
     * Gives the access time in minutes for an offer of each audience. It passes a default (120,
     * 120 or 1440 minutes) and the audience's setting key to PremiumKeys.delayMinutes; callers
     * treat 0 or less as access disabled.
     */
    public static long getOfferAccessMinutes(PremiumRecallAudience audience) {
        switch (audience) {
            case BROWSE:
                return PremiumKeys.delayMinutes(120L, "key_premium_recall_browse_offer_access_v2");
            case PAYMENT_CANCEL:
                return PremiumKeys.delayMinutes(120L, "key_premium_recall_cancel_offer_access_v2");
            case LAPSED:
                return PremiumKeys.delayMinutes(1440L, "key_premium_recall_lapsed_offer_access_v2");
            default:
                // Not reached for the three known audiences; the 0 returned after it reads as
                // access disabled.
                BranchChecks.unreachable();
                return 0;
        }
    }

    @Override
    public String toString() {
        // Only variant 4 has its own name; the others use Object.toString.
        switch (variantIndex) {
            case 4:
                return "ML_DSA_65";
            default:
                return super.toString();
        }
    }

    @Override
    public int size() {
        // Every variant reports 2.
        return 2;
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory owner) {
        // Only variant 24 builds Glide's byte array loader (byte buffers); every other variant
        // returns TypedModelLoaderFactory(3), and owner is not used.
        switch (variantIndex) {
            case 24:
                return new com.bumptech.glide.load.model.ByteArrayLoader.ByteBufferFactory().build(owner);
            default:
                return new TypedModelLoaderFactory(3);
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public int readCharPair(int i, char[] data) {
        // Packs two chars into one int, the first in the low 16 bits and the second in the high
        // 16. For example, 0x41 then 0x0001 gives 0x00010041. data must have an element at i + 1.
        return data[i] | data[i + 1] << 16;
    }

    /**
     * The NullCallbacks argument is ignored, so every call yields the same settings apart from the
     * expiry time.
     */
    public static RetryPolicy createRetryPolicy(NullCallbacks pair) {
        // Expires one hour from now.
        return new RetryPolicy(System.currentTimeMillis() + 3600000L, new BackoffPolicyConfig(8), new OffloadAttributes(true, false, false), 10.0, 1.2, 60);
    }

    @Override
    public RetryPolicy buildRetryPolicy(NullCallbacks pair, JSONObject json) {
        // The JSON is ignored, and the policy is the fixed one from createRetryPolicy.
        return createRetryPolicy(pair);
    }

    @Override
    public Object provideExecutor(BundleSource source) {
        // Looks up the Executor registered under ExecutorMarker. A missing one fails here with
        // NullPointerException before Checks.requireExecutor sees it.
        Object executor = source.resolve(new ServiceKey(ExecutorMarker.class, Executor.class));
        Objects.requireNonNull(executor);
        return Checks.requireExecutor((Executor) executor);
    }

    /**
     * Computes inSampleSize for a bitmap of inputSize and writes it into the request's own
     * decoding options, returning that same mutable object. NONE keeps 1, and NONE_SAFE only
     * shrinks to the texture limit. Other scale types first fit the target size and then also
     * respect the texture limit.
     */
    public BitmapFactory.Options computeSampleOptions(ImageSize inputSize, CloudDialog request) {
        int outHeight = inputSize.height;
        int outWidth = inputSize.width;
        ImageScaleType scaleType = (ImageScaleType) request.imageScaleType;
        int scale = 1;
        if (scaleType != ImageScaleType.NONE) {
            if (scaleType == ImageScaleType.NONE_SAFE) {
                ImageSize maxBounds = TextureLimits.textureBudget;
                // Finds the smallest whole factor that fits both sides. For example, 5000x3000
                // against a 2048x2048 limit gives ceil(2.44) = 3 and ceil(1.46) = 2, so the scale
                // is 3.
                scale = Math.max((int) Math.ceil(((float) outWidth) / maxBounds.width), (int) Math.ceil(((float) outHeight) / maxBounds.height));
            } else {
                ImageSize targetSize = (ImageSize) request.targetSize;
                boolean powerOf2Scale = scaleType == ImageScaleType.IN_SAMPLE_POWER_OF_2;
                ViewScaleType viewScaleType = (ViewScaleType) request.viewScaleType;
                int targetWidth = targetSize.width;
                int targetHeight = targetSize.height;

                switch (viewScaleType) {
                    case CROP:
                        // Doubles while both half-dimensions still exceed the target. For example,
                        // 4000x3000 to 500x500 stops at 4, since 2000/4 = 500 is not above 500.
                        if (powerOf2Scale) {
                            int layerCount = outWidth / 2;
                            int width = outHeight / 2;
                            scale = 1;
                            while (layerCount / scale > targetWidth && width / scale > targetHeight) {
                                scale *= 2;
                            }
                            break;
                        } else {
                            // These are integer ratios, so a target larger than the source gives
                            // 0, which is raised to 1 below; a zero target dimension throws
                            // ArithmeticException. For example, 4000x3000 to 800x300 gives min(5,
                            // 10) = 5 here and max(5, 10) = 10 for FIT_INSIDE.
                            scale = Math.min(outWidth / targetWidth, outHeight / targetHeight);
                            break;
                        }
                    case FIT_INSIDE:
                        if (powerOf2Scale) {
                            int layerCount = outWidth / 2;
                            int width = outHeight / 2;
                            scale = 1;
                            // Uses or, so doubling continues until both halves fit. For example,
                            // 4000x3000 to 800x300 runs 1, 2, 4 and 8 and ends at 8, where 250 and
                            // 187 are within bounds.
                            while (layerCount / scale > targetWidth || width / scale > targetHeight) {
                                scale *= 2;
                            }
                            break;
                        } else {
                            scale = Math.max(outWidth / targetWidth, outHeight / targetHeight);
                            break;
                        }
                    default:
                        scale = 1;
                        break;
                }
                if (scale < 1) scale = 1;

                ImageSize maxBounds = TextureLimits.textureBudget;
                int maxWidth = maxBounds.width;
                int maxHeight = maxBounds.height;

                // Whatever the target gave, the scale keeps growing until the decoded size fits
                // the maximum texture size: it doubles in power-of-two mode and steps by one
                // otherwise.
                while (outWidth / scale > maxWidth || outHeight / scale > maxHeight) {
                    if (powerOf2Scale) {
                        scale *= 2;
                    } else {
                        scale += 1;
                    }
                }
            }
        }
        final BitmapFactory.Options decodeOptions = (BitmapFactory.Options) request.decodingOptions;
        decodeOptions.inSampleSize = scale;
        return decodeOptions;
    }

    /**
     * Reads only the image bounds and MIME type. For JPEGs on the file scheme with EXIF enabled,
     * it then derives a rotation in degrees and a flip flag from the orientation tag. The bounds
     * read consumes the stream.
     */
    public static MixedHolder decodeOrientedImage(InputStream imageStream, CloudDialog request) {
        SharedState metaInfo;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds fills outWidth, outHeight and outMimeType without allocating pixels,
        // and decodeStream returns null here.
        BitmapFactory.decodeStream(imageStream, null, options);
        String imageUri = (String) request.imageUri;

        boolean boolEncounter = true;
        boolean boolRotate = request.considerExifParams && "image/jpeg".equalsIgnoreCase(options.outMimeType) && ImageDownloader.Scheme.ofUri(imageUri) == ImageDownloader.Scheme.FILE;

        int intRotation = 0;
        if (boolRotate) {
            try {
                // The file path comes from stripping the file scheme prefix off the URI; a missing
                // tag reads as ORIENTATION_NORMAL.
                int orientation = new ExifInterface(ImageDownloader.Scheme.FILE.crop(imageUri))
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Plain rotations clear the flip flag and fall through to the rotation of their flipped counterpart.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        boolEncounter = false;
                        intRotation = 0;
                        break;
                    // Flip cases keep the flag true: FLIP_HORIZONTAL gives a flip with 0°,
                    // FLIP_VERTICAL 180°, TRANSPOSE 270° and TRANSVERSE 90°.
                    case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                        intRotation = 0;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        boolEncounter = false;
                    case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                        intRotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        boolEncounter = false;
                    case ExifInterface.ORIENTATION_TRANSPOSE:
                        intRotation = 270;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        boolEncounter = false;
                    case ExifInterface.ORIENTATION_TRANSVERSE:
                        intRotation = 90;
                        break;
                    // Unlisted values, including ORIENTATION_UNDEFINED, mean no rotation and no
                    // flip.
                    default:
                        intRotation = 0;
                        boolEncounter = false;
                        break;
                }
            } catch (IOException e) {
                // Unreadable EXIF is logged and treated as an unrotated, unflipped image rather
                // than failing the decode.
                Logger3.log(5, null, "Can't read EXIF tags from file [%s]", new Object[] { imageUri });
                intRotation = 0;
                boolEncounter = false;
            }
            metaInfo = new SharedState();
            metaInfo.selectedIndex = intRotation;
            metaInfo.active = boolEncounter;
        } else {
            // Non-JPEG images, other URI schemes and requests without EXIF handling always get
            // rotation 0 and no flip.
            metaInfo = new SharedState();
            metaInfo.selectedIndex = 0;
            metaInfo.active = false;
        }
        // Width and height are the bounds as decoded, with the rotation passed as ImageSize's
        // third value and also kept in the SharedState.
        return new MixedHolder(new ImageSize(options.outWidth, options.outHeight, metaInfo.selectedIndex), 4, metaInfo, false);
    }

    /**
     * Maps each audience to its fixed recall tag string.
     */
    public static final String recallTag(PremiumRecallAudience premiumRecallAudience) {
        switch (premiumRecallAudience) {
            case BROWSE:
                return "premium_recall_browse";
            case PAYMENT_CANCEL:
                return "premium_recall_cancel";
            case LAPSED:
                return "premium_recall_lapsed";
            default:
                BranchChecks.unreachable();
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Records that the user closed the recall offer of the audience and plan without buying: a
     * payment-cancel offer drops its pending record, the cached entry is cleared so the next
     * resolveOffer decides afresh, and the dismissal is logged.
     */
    public synchronized void recordDismissed(PremiumRecallAudience audience, OfferDetails2 plan, RecallOfferDialog.Offer pending) {
        if (audience == PremiumRecallAudience.PAYMENT_CANCEL) {
            clearCancelPending();
        }
        clearIfMatches(null);
        AnalyticsLogger2.logEvent(audience.getAnalyticsValue() + "_dismiss");
    }
}
