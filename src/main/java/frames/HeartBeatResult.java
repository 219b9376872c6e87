/*
 * Value holder for a user agent string and a list of used dates, with equality, hashing and text
 * built from both fields.
 */
package frames;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        if (str != null) {
            this.userAgent = str;
            this.usedDates = arrayList;
            return;
        }
        // If fail returns normally, throw null still raises a NullPointerException, so no instance
        // is ever built with a null userAgent.
        NullChecks.fail("Null userAgent");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the multiplier 1000003. It uses the same fields as equals, so
        // equal objects always hash alike.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
