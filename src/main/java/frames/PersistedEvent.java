/*
 * Immutable value that pairs an event id with its transport context and payload. Equality and
 * hashing use all three fields, which must be non-null for equals and hashCode to work.
 */
package frames;

public final class PersistedEvent {

    public final long eventId;
    public final TransportContext transportContext;
    public final EventPayload event;

    public PersistedEvent(
            long eventId, TransportContext transportContext,
            EventPayload event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent that = (PersistedEvent) o;
        return
                this.eventId == that.eventId
                        && this.transportContext.equals(that.transportContext)
                        && this.event.equals(that.event);
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing in its hash, so the order
        // of the fields changes the result.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. For id 2^32 + 5, XOR-ing
        // the high word 1 into the id leaves 4 in the low 32 bits.
        h$ ^= (int) ((this.eventId >>> 32) ^ this.eventId);
        h$ *= 1000003;
        h$ ^= this.transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= this.event.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + eventId
                + ", transportContext=" + transportContext
                + ", event=" + event
                + "}";
    }
}
