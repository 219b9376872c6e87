/*
 * Holds one ad configuration record: ad unit and source names, seven lists of tracking URLs, two
 * flags, JSON request and signal settings, and reward bundles. Each field is bound for Gson to the
 * snake_case JSON key in its SerializedName annotation. equals, hashCode and toString each cover
 * all fourteen fields in the same order, so equal records hash alike and print alike.
 */
package frames;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ParentAdConfig {
    @SerializedName("ad_source_name")
    public final String adSourceName;
    @SerializedName("click_urls")
    public final List<String> clickUrls;
    @SerializedName("fill_urls")
    public final List<String> fillUrls;
    @SerializedName("manual_tracking_urls")
    public final List<String> manualTrackingUrls;
    @SerializedName("imp_urls")
    public final List<String> impressionUrls;
    @SerializedName("is_analytics_logging_enabled")
    public final boolean isAnalyticsLoggingEnabled;
    @SerializedName("is_closable_area_disabled")
    public final boolean isClosableAreaDisabled;
    @SerializedName("initial_ad_unit_id")
    public final String initialAdUnitId;
    @SerializedName("recursive_request_parameters")
    public final JsonObject recursiveRequestParameters;
    @SerializedName("recursive_signal_collection")
    public final JsonArray recursiveSignalCollectionConfig;
    /**
     * This is the only non-final field, so it can be replaced after construction. Through the
     * constructor it can only start as a Kotlin EmptyList or null.
     */
    @SerializedName("rewards")
    public List<Bundle> rewardsBundles;
    @SerializedName("video_complete_urls")
    public final List<String> videoCompleteUrls;
    @SerializedName("video_reward_urls")
    public final List<String> videoRewardsUrls;
    @SerializedName("video_start_urls")
    public final List<String> videoStartUrls;

    /**
     * Stores each argument by reference, with no copying or checks. The URL lists are typed
     * ArrayList in the signature, so callers must pass that class.
     */
    public ParentAdConfig(String initialAdUnitId, String adSourceName, ArrayList clickUrls, ArrayList impressionUrls, ArrayList manualTrackingUrls, ArrayList fillUrls, ArrayList videoStartUrls, ArrayList videoRewardsUrls, ArrayList videoCompleteUrls, boolean isClosableAreaDisabled, JsonObject recursiveRequestParameters, boolean isAnalyticsLoggingEnabled, EmptyList rewardsBundles, JsonArray recursiveSignalCollectionConfig) {
        this.initialAdUnitId = initialAdUnitId;
        this.adSourceName = adSourceName;
        this.clickUrls = clickUrls;
        this.impressionUrls = impressionUrls;
        this.manualTrackingUrls = manualTrackingUrls;
        this.fillUrls = fillUrls;
        this.videoStartUrls = videoStartUrls;
        this.videoRewardsUrls = videoRewardsUrls;
        this.videoCompleteUrls = videoCompleteUrls;
        this.isClosableAreaDisabled = isClosableAreaDisabled;
        this.recursiveRequestParameters = recursiveRequestParameters;
        this.isAnalyticsLoggingEnabled = isAnalyticsLoggingEnabled;
        this.rewardsBundles = rewardsBundles;
        this.recursiveSignalCollectionConfig = recursiveSignalCollectionConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentAdConfig)) {
            return false;
        }
        ParentAdConfig parentAdConfig = (ParentAdConfig) obj;
        // Fields are compared in the same order the constructor assigns them: the two booleans
        // directly and the rest through ObjectsUtil.equal. The first mismatch makes the result
        // false.
        if (!ObjectsUtil.equal(this.initialAdUnitId, parentAdConfig.initialAdUnitId) || !ObjectsUtil.equal(this.adSourceName, parentAdConfig.adSourceName) || !ObjectsUtil.equal(this.clickUrls, parentAdConfig.clickUrls) || !ObjectsUtil.equal(this.impressionUrls, parentAdConfig.impressionUrls) || !ObjectsUtil.equal(this.manualTrackingUrls, parentAdConfig.manualTrackingUrls) || !ObjectsUtil.equal(this.fillUrls, parentAdConfig.fillUrls) || !ObjectsUtil.equal(this.videoStartUrls, parentAdConfig.videoStartUrls) || !ObjectsUtil.equal(this.videoRewardsUrls, parentAdConfig.videoRewardsUrls) || !ObjectsUtil.equal(this.videoCompleteUrls, parentAdConfig.videoCompleteUrls) || this.isClosableAreaDisabled != parentAdConfig.isClosableAreaDisabled || !ObjectsUtil.equal(this.recursiveRequestParameters, parentAdConfig.recursiveRequestParameters) || this.isAnalyticsLoggingEnabled != parentAdConfig.isAnalyticsLoggingEnabled || !ObjectsUtil.equal(this.rewardsBundles, parentAdConfig.rewardsBundles) || !ObjectsUtil.equal(this.recursiveSignalCollectionConfig, parentAdConfig.recursiveSignalCollectionConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // initialAdUnitId, the seven URL lists and recursiveRequestParameters are dereferenced
        // without null checks, so hashCode throws NullPointerException if any of them is null.
        // Only adSourceName, rewardsBundles and recursiveSignalCollectionConfig fall back to 0.
        int hashCode = this.initialAdUnitId.hashCode() * 31;
        String adSourceName = this.adSourceName;
        int adSourceNameHash = 0;
        if (adSourceName != null) {
            adSourceNameHash = adSourceName.hashCode();
        }
        // Each step multiplies the running value by 31 and adds the next field's hash, with each
        // boolean counting as 1 or 0, and int overflow wraps silently. For example, with an ad
        // unit hash of 5 and a null source name, the value is 5*31+0 = 155, and the next step is
        // 155*31 plus the clickUrls hash.
        int result = (((((((((((((((((((((hashCode + adSourceNameHash) * 31) + this.clickUrls.hashCode()) * 31) + this.impressionUrls.hashCode()) * 31) + this.manualTrackingUrls.hashCode()) * 31) + this.fillUrls.hashCode()) * 31) + this.videoStartUrls.hashCode()) * 31) + this.videoRewardsUrls.hashCode()) * 31) + this.videoCompleteUrls.hashCode()) * 31) + (this.isClosableAreaDisabled ? 1 : 0)) * 31) + this.recursiveRequestParameters.hashCode()) * 31) + (this.isAnalyticsLoggingEnabled ? 1 : 0)) * 31;
        List<Bundle> rewardsBundles = this.rewardsBundles;
        // The value above already ends with *31, so adding the rewards hash and multiplying again
        // carries the same fold through the last two fields.
        int withRewards = (result + (rewardsBundles != null ? rewardsBundles.hashCode() : 0)) * 31;
        JsonArray signalCollectionConfig = this.recursiveSignalCollectionConfig;
        return withRewards + (signalCollectionConfig != null ? signalCollectionConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String initialAdUnitId = this.initialAdUnitId;
        String adSourceName = this.adSourceName;
        List<String> clickUrls = this.clickUrls;
        List<String> impressionUrls = this.impressionUrls;
        List<String> manualTrackingUrls = this.manualTrackingUrls;
        List<String> fillUrls = this.fillUrls;
        List<String> videoStartUrls = this.videoStartUrls;
        List<String> videoRewardsUrls = this.videoRewardsUrls;
        List<String> videoCompleteUrls = this.videoCompleteUrls;
        boolean isClosableAreaDisabled = this.isClosableAreaDisabled;
        JsonObject recursiveRequestParameters = this.recursiveRequestParameters;
        boolean isAnalyticsLoggingEnabled = this.isAnalyticsLoggingEnabled;
        List<Bundle> rewardsBundles = this.rewardsBundles;
        JsonArray recursiveSignalCollectionConfig = this.recursiveSignalCollectionConfig;
        StringBuilder sb = new StringBuilder();
        // The first value printed is initialAdUnitId, under the label innerAdUnitId. Lists and
        // JSON values print through their own toString, and nulls print as null.
        sb.append("ParentAdConfig(innerAdUnitId=");
        sb.append(initialAdUnitId);
        sb.append(", adSourceName=");
        sb.append(adSourceName);
        sb.append(", clickUrls=");
        sb.append(clickUrls);
        sb.append(", impressionUrls=");
        sb.append(impressionUrls);
        sb.append(", manualTrackingUrls=");
        sb.append(manualTrackingUrls);
        sb.append(", fillUrls=");
        sb.append(fillUrls);
        sb.append(", videoStartUrls=");
        sb.append(videoStartUrls);
        sb.append(", videoRewardsUrls=");
        sb.append(videoRewardsUrls);
        sb.append(", videoCompleteUrls=");
        sb.append(videoCompleteUrls);
        sb.append(", isClosableAreaDisabled=");
        sb.append(isClosableAreaDisabled);
        sb.append(", recursiveRequestParameters=");
        sb.append(recursiveRequestParameters);
        sb.append(", isAnalyticsLoggingEnabled=");
        sb.append(isAnalyticsLoggingEnabled);
        sb.append(", rewardsBundles=");
        sb.append(rewardsBundles);
        sb.append(", recursiveSignalCollectionConfig=");
        sb.append(recursiveSignalCollectionConfig);
        sb.append(')');
        return sb.toString();
    }
}
