/*
 * Takes the remote config text delivered for the key "es_sx_inters", saves it in AdPreferences and
 * applies it to AdConfig.
 */
package frames;

import android.text.TextUtils;

import com.adlib.ads.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudConfig implements KeyedCallback {
    public String getTag() {
        return TAG;
    }

    private static final String TAG = "";
    public CloudConfig() {
    }

    public String getKey() {
        return "es_sx_inters";
    }

    public void onResult(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        AdPreferences appPreference = AdPreferences.getInstance();
        try {
            // Text that does not parse as a JSON object is neither saved nor applied; only the
            // stack trace is printed. The copy is saved before applyConfig runs.
            JSONObject jSONObject = new JSONObject(str);
            appPreference.putString("sx_inters_cloud_config", jSONObject.toString());
            AdConfig.applyConfig(jSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
