/*
 * Immutable value holding the options for a Dropbox shared link: download and comment permissions,
 * password, expiry, audience, requested access level and visibility. Any field may be null,
 * meaning that option is not given. Equality and hashing cover all seven fields null-safely, so
 * two instances built from the same values work as the same map key. The text form comes from
 * LinkSettingsSerializer rather than from the fields directly.
 */
package frames;

import com.dropbox.core.v2.sharing.LinkAudience;
import com.dropbox.core.v2.sharing.RequestedLinkAccessLevel;
import com.dropbox.core.v2.sharing.RequestedVisibility;

import java.util.Arrays;
import java.util.Date;

public final class SharedLinkSettings {
    public final Boolean allowDownload;
    public final String password;
    public final Date expires;
    public final LinkAudience audience;
    public final RequestedLinkAccessLevel accessLevel;
    public final RequestedVisibility visibility;
    public final Boolean allowComments;

    public SharedLinkSettings(Boolean allowDownload, String password, Date expires, LinkAudience audience,
                              RequestedLinkAccessLevel accessLevel, RequestedVisibility visibility, Boolean allowComments) {
        this.allowDownload = allowDownload;
        this.password = password;
        // Only the expiry passes through Checks.normalize, so equals, hashCode and the serialized
        // text all see the normalized value, not the Date the caller passed.
        this.expires = Checks.normalize(expires);
        this.audience = audience;
        this.accessLevel = accessLevel;
        this.visibility = visibility;
        this.allowComments = allowComments;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(SharedLinkSettings.class)) {
            SharedLinkSettings other = (SharedLinkSettings) obj;
            Boolean thisAllowDownload = this.allowDownload;
            Boolean otherAllowDownload = other.allowDownload;
            // Each field check is null-safe. The identity test covers two nulls or the same
            // instance, and a null on this side alone means the fields differ. For example, null
            // against FALSE is unequal and FALSE against FALSE is equal.
            if ((thisAllowDownload != otherAllowDownload) && ((thisAllowDownload == null) || !thisAllowDownload.equals(otherAllowDownload))) {
                return false;
            }

            String thisPassword = this.password;
            String otherPassword = other.password;
            if ((thisPassword != otherPassword) && ((thisPassword == null) || !thisPassword.equals(otherPassword))) {
                return false;
            }

            Date thisExpires = this.expires;
            Date otherExpires = other.expires;
            if ((thisExpires != otherExpires) && ((thisExpires == null) || !thisExpires.equals(otherExpires))) {
                return false;
            }

            LinkAudience thisAudience = this.audience;
            LinkAudience otherAudience = other.audience;
            if ((thisAudience != otherAudience) && ((thisAudience == null) || !thisAudience.equals(otherAudience))) {
                return false;
            }

            RequestedLinkAccessLevel thisAccessLevel = this.accessLevel;
            RequestedLinkAccessLevel otherAccessLevel = other.accessLevel;
            if ((thisAccessLevel != otherAccessLevel) && ((thisAccessLevel == null) || !thisAccessLevel.equals(otherAccessLevel))) {
                return false;
            }

            RequestedVisibility thisVisibility = this.visibility;
            RequestedVisibility otherVisibility = other.visibility;
            if ((thisVisibility != otherVisibility) && ((thisVisibility == null) || !thisVisibility.equals(otherVisibility))) {
                return false;
            }
            Boolean thisAllowComments = this.allowComments;
            Boolean otherAllowComments = other.allowComments;
            // The last field decides the result directly, using the same null-safe rule as the
            // checks above.
            return (thisAllowComments == otherAllowComments) || ((thisAllowComments != null) && thisAllowComments.equals(otherAllowComments));
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same seven fields in a fixed order, so objects that are equal always get the
        // same hash.
        return Arrays.hashCode(new Object[]{this.allowDownload, this.password, this.expires, this.audience, this.accessLevel, this.visibility, this.allowComments});
    }

    public String toString() {
        // The text is whatever the serializer produces for this object with its flag set to false.
        return LinkSettingsSerializer.INSTANCE.serialize(this, false);
    }
}
