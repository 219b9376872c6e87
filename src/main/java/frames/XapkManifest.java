/*
 * Maps an XAPK manifest's JSON keys to fields through Gson SerializedName names, keeping version
 * and SDK values as strings.
 */
package frames;

import com.google.gson.annotations.SerializedName;
import java.util.List;

class XapkManifest {
    @SerializedName(value="package_name") public String packageName;
    @SerializedName(value="name") public String name;
    @SerializedName(value="version_code") public String versionCode;
    @SerializedName(value="version_name") public String versionName;
    @SerializedName(value="min_sdk_version") public String minSdkVersion;

    @SerializedName(value="target_sdk_version") public String targetSdkVersion;
    @SerializedName(value="split_apks") public List<XapkSplitApk> splitApks;
    @SerializedName(value="permissions") public List<String> permissions;

    /**
     * Gson can build instances through the private no-arg constructor, so these initial values
     * remain when the JSON omits their keys.
     */
    @SerializedName(value="xapk_version") public int xapkVersion = 2;
    @SerializedName(value="icon") public String icon = "icon.png";
    @SerializedName(value="split_configs") public List<String> splitConfigs;
    @SerializedName(value="total_size") public long totalSize = 0;

    private XapkManifest() {}

    /**
     * The int argument is ignored; it only exposes the private constructor to code outside this
     * class.
     */
    public XapkManifest(int i) {
        this();
    }
}
