/*
 * Immutable value holding a session's app, OS and device data. Equality, hashing and text are all
 * built from these three parts.
 */
package frames;

public final class SessionStaticData {
    public final SessionAppData appData;
    public final SessionDeviceData deviceData;
    public final SessionOsData osData;

    public SessionStaticData(SessionAppData appData, SessionOsData osData, SessionDeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionStaticData)) {
            return false;
        }
        SessionStaticData sessionStaticData = (SessionStaticData) obj;
        // Each part is compared through its own equals, so none of the three may be null.
        if (!this.appData.equals(sessionStaticData.appData) || !this.osData.equals(sessionStaticData.osData) || !this.deviceData.equals(sessionStaticData.deviceData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes in app, OS, device order: XOR with 1000003 first, then multiply by
        // 1000003 before each later XOR. Products wrap on int overflow.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled StaticSessionData, which differs from the class name.
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
