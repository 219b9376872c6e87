package frames;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * Immutable DRM scheme settings built from a DrmSchemeBuilder. toBuilder copies every field back
 * into a fresh builder, so settings can be changed and rebuilt. equals and hashCode cover the same
 * eight fields, which keeps them consistent with each other.
 */
public final class DrmSchemeData {
    public static final String FIELD_SCHEME_UUID;
    public static final String FIELD_LICENSE_URI;
    public static final String FIELD_REQUEST_HEADERS;
    public static final String FIELD_MULTI_SESSION;
    public static final String FIELD_PLAY_CLEAR_WITHOUT_KEY;
    public static final String FIELD_FORCE_DEFAULT_LICENSE_URI;
    public static final String FIELD_KEY_IDS;
    public static final String FIELD_DATA;
    public final UUID schemeUuid;
    public final Uri licenseUri;
    public final ImmutableList keyIds;
    public final byte[] data;
    public final ImmutableMap requestHeaders;
    public final boolean multiSession;
    public final boolean playClearWithoutKey;
    public final boolean forceDefaultLicenseUri;

    static {
        // Bundle keys are the base-36 strings of 0 to 7, which is "0" to "7".
        FIELD_SCHEME_UUID = Integer.toString(0, 36);
        FIELD_LICENSE_URI = Integer.toString(1, 36);
        FIELD_REQUEST_HEADERS = Integer.toString(2, 36);
        FIELD_MULTI_SESSION = Integer.toString(3, 36);
        FIELD_PLAY_CLEAR_WITHOUT_KEY = Integer.toString(4, 36);
        FIELD_FORCE_DEFAULT_LICENSE_URI = Integer.toString(5, 36);
        FIELD_KEY_IDS = Integer.toString(6, 36);
        FIELD_DATA = Integer.toString(7, 36);
    }

    public DrmSchemeData(DrmSchemeBuilder db) {
        byte[] dataCopy;
        boolean valid = true;
        // checkState rejects a builder that forces the default license URI without providing one.
        if (db.forced && db.licenseUri == null) {
            valid = false;
        }
        com.google.common.base.Preconditions.checkState(valid);
        UUID uuid = db.uuid;
        // The UUID is required; a null value throws here.
        uuid.getClass();
        this.schemeUuid = uuid;
        this.licenseUri = db.licenseUri;
        this.requestHeaders = db.optionalParams;
        this.multiSession = db.multiSession;
        this.forceDefaultLicenseUri = db.forced;
        this.playClearWithoutKey = db.useDefaultSessionKeys;
        this.keyIds = db.keyIds;
        byte[] keyData = db.keyData;
        // keyData is copied so that later changes to the builder's array do not reach this object.
        if (keyData != null) {
            dataCopy = Arrays.copyOf(keyData, keyData.length);
        } else {
            dataCopy = null;
        }
        this.data = dataCopy;
    }

    public final DrmSchemeBuilder toBuilder() {
        DrmSchemeBuilder drmSchemeBuilder = new DrmSchemeBuilder(0);
        drmSchemeBuilder.uuid = this.schemeUuid;
        drmSchemeBuilder.licenseUri = this.licenseUri;
        drmSchemeBuilder.optionalParams = this.requestHeaders;
        drmSchemeBuilder.multiSession = this.multiSession;
        drmSchemeBuilder.useDefaultSessionKeys = this.playClearWithoutKey;
        drmSchemeBuilder.forced = this.forceDefaultLicenseUri;
        drmSchemeBuilder.keyIds = this.keyIds;
        // The data array is passed on as it is, so the new builder refers to this object's array.
        drmSchemeBuilder.keyData = this.data;
        return drmSchemeBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        DrmSchemeData drmSchemeData = (DrmSchemeData) obj;
        // Arrays.equals compares key data by content, and Objects.equals allows a null licenseUri.
        if (!this.schemeUuid.equals(drmSchemeData.schemeUuid) || !Objects.equals(this.licenseUri, drmSchemeData.licenseUri) || !Objects.equals(this.requestHeaders, drmSchemeData.requestHeaders) || this.multiSession != drmSchemeData.multiSession || this.forceDefaultLicenseUri != drmSchemeData.forceDefaultLicenseUri || this.playClearWithoutKey != drmSchemeData.playClearWithoutKey || !this.keyIds.equals(drmSchemeData.keyIds) || !Arrays.equals(this.data, drmSchemeData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.schemeUuid.hashCode() * 31;
        Uri uri = this.licenseUri;
        // Combines the fields with a multiplier of 31, in the order uuid, licenseUri (0 when
        // null), headers, the three booleans as 1 or 0, keyIds, then data by content.
        return Arrays.hashCode(this.data) + ((this.keyIds.hashCode() + ((((((((this.requestHeaders.hashCode() + ((result + (uri != null ? uri.hashCode() : 0)) * 31)) * 31) + (this.multiSession ? 1 : 0)) * 31) + (this.forceDefaultLicenseUri ? 1 : 0)) * 31) + (this.playClearWithoutKey ? 1 : 0)) * 31)) * 31);
    }
}
