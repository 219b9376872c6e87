/*
 * Holds an ad id and its limit-tracking flag, with equality and hashing over both fields.
 */
package frames;

public final class AdIdInfo {
    public final String adId;
    public final boolean isLimitAdTrackingEnabled;

    public AdIdInfo(String adId, boolean isLimitAdTrackingEnabled) {
        this.adId = adId;
        this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdIdInfo) {
                AdIdInfo adIdInfo = (AdIdInfo) obj;
                if (this.adId.equals(adIdInfo.adId) && this.isLimitAdTrackingEnabled == adIdInfo.isLimitAdTrackingEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the id's hash plus the flag's hash, so it agrees with equals. adId
        // must be non-null, because both this method and equals call methods on it.
        return (this.adId.hashCode() * 31) + Boolean.hashCode(this.isLimitAdTrackingEnabled);
    }

    @Override
    public final String toString() {
        return "AdId: adId=" + this.adId + ", isLimitAdTrackingEnabled=" + this.isLimitAdTrackingEnabled;
    }
}
