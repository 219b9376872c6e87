/*
 * Mutable DRM settings: scheme UUID, license URI, key data and ids, session flags and optional
 * parameters.
 */
package frames;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

public final class DrmSchemeBuilder {
    public boolean forced;
    public Uri licenseUri;
    public byte[] keyData;
    public boolean multiSession;
    public ImmutableMap optionalParams;
    public boolean useDefaultSessionKeys;
    public ImmutableList keyIds;
    public UUID uuid;

    /**
     * Only this constructor and the UUID one set these defaults; the int constructor leaves both
     * collections null and useDefaultSessionKeys false.
     */
    public DrmSchemeBuilder() {
        this.optionalParams = ImmutableMap.of();
        this.useDefaultSessionKeys = true;
        this.keyIds = ImmutableList.of();
    }

    /**
     * Chains to the defaults first, so the collections are non-null before the UUID is set.
     */
    public DrmSchemeBuilder(UUID uuid) {
        this();
        this.uuid = uuid;
    }

    // Leaves every field at its default value.
    public DrmSchemeBuilder(int i) {}
}
