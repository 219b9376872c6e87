/*
 * The premium products and recall offers as the cloud config sets them. Each value is read from
 * the stored settings (AdPreferences) under its config key, with the default the caller gives or
 * the plan's default here; only the monthly plan's default product is named in the code
 * (esuper_month_20260921, base plan "month"); the others have no default product until configured. A recall offer is
 * looked up among the current plans by the product and offer ids configured under its keys.
 */
package frames;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class PremiumKeys {
    /** The plans' default offers by plan name: week, month, year and lifetime. */
    public static final Map valueMap = new LinkedHashMap();
    /** Default per-plan offers for a lapsed or cancelled plan; none is set unless configured. */
    public static final Map lapsedFallbacks = new HashMap();
    public static final Map cancelFallbacks = new HashMap();

    static {
        valueMap.put("week", new OfferDetails2("", "week", ""));
        valueMap.put("month", new OfferDetails2("esuper_month_20260921", "month", ""));
        valueMap.put("year", new OfferDetails2("", "year", ""));
        valueMap.put("lifetime", new OfferDetails2("", "", ""));
    }

    private PremiumKeys() {
    }

    static Object value(String key) {
        return AdPreferences.getInstance().prefs.getAll().get(key);
    }

    public static String getString(String key, String defValue) {
        Object value = value(key);
        return value == null || TextUtils.isEmpty(value.toString()) ? defValue : value.toString().trim();
    }

    public static long getLong(long defValue, String key) {
        Object value = value(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    public static long getLongConfig(long defValue, String key) {
        return getLong(defValue, key);
    }

    public static long delayMinutes(long defValue, String key) {
        return getLong(defValue, key);
    }

    /** The plan's product and base plan under the two keys, each falling back to the default. */
    public static OfferDetails2 getOffer(String productKey, String basePlanKey, OfferDetails2 defaultOffer) {
        return new OfferDetails2(getString(productKey, defaultOffer.productId), getString(basePlanKey, defaultOffer.basePlanId), defaultOffer.offerId);
    }

    public static OfferDetails2 getWeeklyOffer() {
        return getOffer("key_premium_id_week_v2", "key_premium_base_plan_week_v2", (OfferDetails2) valueMap.get("week"));
    }

    public static OfferDetails2 getMonthlyOffer() {
        return getOffer("key_premium_id_month_v2", "key_premium_base_plan_month_v2", (OfferDetails2) valueMap.get("month"));
    }

    public static OfferDetails2 getYearlyOffer() {
        return getOffer("key_premium_id_year_v2", "key_premium_base_plan_year_v2", (OfferDetails2) valueMap.get("year"));
    }

    public static String getLifetimeProductId() {
        return getString("key_premium_id_lifetime_v2", ((OfferDetails2) valueMap.get("lifetime")).productId);
    }

    public static String lifetimeProductId() {
        return getLifetimeProductId();
    }

    /** The plan offered first: the weekly one. */
    public static OfferDetails2 defaultOffer() {
        return getWeeklyOffer();
    }

    /** The current plans: weekly, monthly, yearly, then the lifetime product. */
    public static List offerList() {
        List offers = new ArrayList();
        offers.add(getWeeklyOffer());
        offers.add(getMonthlyOffer());
        offers.add(getYearlyOffer());
        offers.add(new OfferDetails2(getLifetimeProductId(), "", ""));
        return offers;
    }

    public static List getPremiumProductIds() {
        LinkedHashSet ids = new LinkedHashSet();
        for (Object offer : offerList()) {
            ids.add(((OfferDetails2) offer).productId);
        }
        return new ArrayList(ids);
    }

    /**
     * The offer configured under the two keys: the product id picks one of the plans (the
     * fallback's product when unset), the offer id replaces the fallback's. A configured product
     * that is not among the plans gives the fallback.
     */
    public static OfferDetails2 findOffer(List offers, OfferDetails2 fallback, String productKey, String offerKey) {
        String productId = getString(productKey, fallback.productId);
        String offerId = getString(offerKey, fallback.offerId);
        for (Object item : offers) {
            OfferDetails2 offer = (OfferDetails2) item;
            if (offer.productId.equals(productId)) {
                return new OfferDetails2(offer.productId, productId.equals(fallback.productId) ? fallback.basePlanId : offer.basePlanId, offerId);
            }
        }
        return fallback;
    }

    /**
     * The offer for a purchased product's plan: keys are the prefixes followed by the plan name
     * (week, month, year, lifetime). Without a configured offer id the plan's fallback is used;
     * null when there is neither, or the product's plan is unknown.
     */
    public static OfferDetails2 findOfferFor(String productId, String productKeyPrefix, String offerKeyPrefix, Map fallbacks) {
        String plan = Checks2.normalizeProductId(productId);
        if (plan == null) {
            return null;
        }
        OfferDetails2 fallback = (OfferDetails2) fallbacks.get(plan);
        String offerId = getString(offerKeyPrefix + plan, fallback == null ? null : fallback.offerId);
        if (TextUtils.isEmpty(offerId)) {
            return null;
        }
        OfferDetails2 planOffer = (OfferDetails2) valueMap.get(plan);
        for (Object item : offerList()) {
            OfferDetails2 offer = (OfferDetails2) item;
            if (plan.equals(Checks2.normalizeProductId(offer.productId))) {
                planOffer = offer;
            }
        }
        String product = getString(productKeyPrefix + plan, fallback == null ? planOffer.productId : fallback.productId);
        return new OfferDetails2(product, fallback == null ? planOffer.basePlanId : fallback.basePlanId, offerId);
    }
}
