package com.quarilin.ads.base.consentmanagement;

import android.content.SharedPreferences;

import yads.CmpPreferences;

/**
 * Drops consent values that no platform owns before a platform is asked again: IAB TCF values
 * stored without the id of the platform that wrote them.
 */
public class CmpCleanerImpl {
    private static final String TCF_PREFIX = "IABTCF_";
    private static final String TCF_CMP_SDK_ID = "IABTCF_CmpSdkID";

    public void clean(CmpPreferences cmpPreferences) {
        SharedPreferences preferences = cmpPreferences.preferences;
        if (preferences.contains(TCF_CMP_SDK_ID)) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(TCF_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
