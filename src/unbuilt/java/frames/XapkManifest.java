package frames;

import java.util.List;

class XapkManifest {
    @JsonField(value="package_name") public String packageName;
    @JsonField(value="name") public String name;
    @JsonField(value="version_code") public String versionCode;
    @JsonField(value="version_name") public String versionName;
    @JsonField(value="min_sdk_version") public String minSdkVersion;

    @JsonField(value="target_sdk_version") public String targetSdkVersion;
    @JsonField(value="split_apks") public List<XapkSplitApk> splitApks;
    @JsonField(value="permissions") public List<String> permissions;

    @JsonField(value="xapk_version") public int xapkVersion = 2;
    @JsonField(value="icon") public String icon = "icon.png";
    @JsonField(value="split_configs") public List<String> splitConfigs;
    @JsonField(value="total_size") public long totalSize = 0;

    private XapkManifest() {}

    public XapkManifest(int i) {
        this();
    }
}
