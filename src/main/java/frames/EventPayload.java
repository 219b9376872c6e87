/*
 * An event as it is stored and sent on: the name of the transport it goes to and its encoded bytes.
 */
package frames;

import java.util.Arrays;
import java.util.Objects;

public final class EventPayload {
    public final String transportName;
    public final byte[] bytes;

    public EventPayload(String transportName, byte[] bytes) {
        this.transportName = transportName;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventPayload)) {
            return false;
        }
        EventPayload other = (EventPayload) o;
        return Objects.equals(transportName, other.transportName) && Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(transportName) * 31 + Arrays.hashCode(bytes);
    }
}
