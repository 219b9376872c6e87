/*
 * Holds two nullable network fields, each tagged with its Gson name, and builds equals, hashCode and
 * toString from both of them.
 */
package frames;

import com.google.gson.annotations.SerializedName;

public final class NetworkSignals {
    @SerializedName("active_network_state")
    public Integer activeNetworkState = null;

    @SerializedName("active_network_metered")
    public Boolean isActiveNetworkMetered = null;

    public NetworkSignals() {
        this(0);
    }

    /**
     * The int argument is ignored, so both constructors leave the two fields null until they are
     * assigned directly.
     */
    public NetworkSignals(int i) {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkSignals)) {
            return false;
        }
        NetworkSignals networkSignals = (NetworkSignals) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.activeNetworkState, networkSignals.activeNetworkState)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.isActiveNetworkMetered, networkSignals.isActiveNetworkMetered);
    }

    public final int hashCode() {
        Integer num = this.activeNetworkState;
        // A null field counts as 0; for example state 3 and metered true give 3 * 31 + 1231 =
        // 1324, since Boolean.TRUE hashes to 1231.
        int hash = (num == null ? 0 : num.hashCode()) * 31;
        Boolean bool = this.isActiveNetworkMetered;
        return hash + (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        Integer num = this.activeNetworkState;
        Boolean bool = this.isActiveNetworkMetered;
        return "NetworkSignals(activeNetworkState=" + num + ", isActiveNetworkMetered=" + bool + ")";
    }
}
