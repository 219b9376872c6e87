/*
 * The app's stored ad, premium and feature settings (show times, intervals, switches), kept in the
 * default shared preferences; prefs, preferences and sharedPreferences all name that store. The
 * entitlement is the one that PremiumBilling stores from the billing service's answer; that
 * service's stand-in answers unpaid, so outside the tests nothing is owned.
 */
package frames;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selvinex.filemanager.App;

public final class AdPreferences {
    private static AdPreferences instance;

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    private AdPreferences(SharedPreferences store) {
        this.prefs = store;
        this.preferences = store;
        this.sharedPreferences = store;
    }

    public static synchronized AdPreferences getInstance() {
        if (instance == null) {
            instance = new AdPreferences(PreferenceManager.getDefaultSharedPreferences(App.getInstance()));
        }
        return instance;
    }

    public static AdPreferences get() {
        return getInstance();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putPlayState(String key, String value) {
        putString(key, value);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public boolean isPremium() {
        return isEntitlementActive();
    }

    public boolean isEntitlementActive() {
        return prefs.getBoolean("key_p_entitlement_active_v2", false);
    }

    /** A purchase is held (its token stored), so it may be checked again with the store. */
    public boolean canRetry() {
        return getPurchaseToken() != null;
    }

    /** The product type of the applied purchase ("lifetime", "year", "month", "week"). */
    public String getProductType() {
        return prefs.getString("key_p_encrypt_type", null);
    }

    public String getEncryptedToken() {
        return prefs.getString("key_p_encrypt_token", null);
    }

    public String getPurchaseToken() {
        return getEncryptedToken();
    }

    /** The purchase's verification state while it waits for a check ("retry_pending", "query_failed"...). */
    public void setPendingState(String state) {
        putString("key_p_encrypt_verify_state", state);
    }

    /** Forgets the stored purchase. */
    public void clearEncrypted() {
        prefs.edit().remove("key_p_encrypt_st").remove("key_p_encrypt_type").remove("key_p_encrypt_token")
                .remove("key_p_encrypt_order").remove("key_p_encrypt_time").remove("key_p_encrypt_verify_state").apply();
    }
}
