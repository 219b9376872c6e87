package frames;

public final class CloudConfigSettings {
    public final String firebaseVersionConfigKey;
    public final String firebaseVersionField;
    public final String countryHeaderName;
    public final String storageName;
    // The setting cloudconfig.manifest_url points the manifest fetch at another server.
    public final String manifestUrl = System.getProperty("cloudconfig.manifest_url", "https://remote.config.example/android/google/v1/manifest.json");

    public CloudConfigSettings() {
        if (!StringUtils.startsWith(manifestUrl, "https://", false)) {
            Logger2.error("manifestUrl must use HTTPS");
            // Each failed check logs its message first, then throw null raises a
            // NullPointerException, so no partly built instance is returned.
            throw null;
        } else {
            firebaseVersionConfigKey = "es_common";
            firebaseVersionField = "timestamp_version";
            countryHeaderName = "Cloud-Config-Country";
            storageName = "CloudConfigStore_google";
            // Each check tests the same literal that was just assigned, so a changed field value
            // must be changed in its check as well.
            if (TextUtils2.isBlank("es_common")) {
                Logger2.error("firebaseVersionConfigKey must not be blank");
                throw null;
            } else if (TextUtils2.isBlank("timestamp_version")) {
                Logger2.error("firebaseVersionField must not be blank");
                throw null;
            } else if (TextUtils2.isBlank("Cloud-Config-Country")) {
                Logger2.error("countryHeaderName must not be blank");
                throw null;
            } else if (!TextUtils2.isBlank("CloudConfigStore_google")) {
            } else  {
                Logger2.error("storageName must not be blank");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CloudConfigSettings)) {
            return false;
        } else {
            CloudConfigSettings other = (CloudConfigSettings) o;
            // Only the four fields are compared, because the fixed settings are the same for every
            // instance and so can never make two instances differ.
            if (firebaseVersionConfigKey.equals(other.firebaseVersionConfigKey) && firebaseVersionField.equals(other.firebaseVersionField) && countryHeaderName.equals(other.countryHeaderName) && storageName.equals(other.storageName)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The chain starts from the seed -837512793 and folds values in the order toString lists them,
     * and Boolean.hashCode(true) adds 1231 for the fixed HTTP flag, so equal instances always hash
     * alike.
     */
    @Override
    public final int hashCode() {
        // The interval settings are fixed, so they are hashed as constants.
        return Boolean.hashCode(true) + HashUtils.combineString(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineString(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineString(HashUtils.combineString(-837512793, 31, firebaseVersionConfigKey), 31, firebaseVersionField), 31, 43200000L), 31, 259200000L), 31, 300000L), 31, 300000L), 31, countryHeaderName), 31, 86400000L), 31, 604800L), 31, storageName);
    }

    /**
     * The fixed values are written here as literals, so a constant changed in hashCode alone would
     * make the two disagree.
     */
    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(PathJoiner.builderOf("CloudConfigSettings(manifestUrl=" + manifestUrl + ", firebaseVersionConfigKey=", firebaseVersionConfigKey, ", firebaseVersionField=", firebaseVersionField, ", manifestCheckIntervalMillis=43200000, backgroundManifestCheckIntervalMillis=259200000, manifestRetryIntervalMillis=300000, manifestCacheBucketMillis=300000, countryHeaderName="), countryHeaderName, ", countrySignalTtlMillis=86400000, firebaseFetchIntervalSeconds=604800, storageName=", storageName, ", httpEnabled=true)");
    }
}
