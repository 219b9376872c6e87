/*
 * Stand-in for Google's User Messaging Platform (consent SDK). The consent state is kept in the
 * app's private preference file "ump_consent"; no consent form is ever available (no fill), so a
 * form that is "required" is dismissed at once.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {
    private static final String STORE = "ump_consent";
    private static final String KEY_STATUS = "consent_status";

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences store;

        StoredConsentInformation(SharedPreferences store) {
            this.store = store;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener successListener,
                OnConsentInfoUpdateFailureListener failureListener) {
            if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                store.edit().putInt(KEY_STATUS, ConsentStatus.NOT_REQUIRED).apply();
            }
            successListener.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return store.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void reset() {
            store.edit().remove(KEY_STATUS).apply();
        }
    }
}
