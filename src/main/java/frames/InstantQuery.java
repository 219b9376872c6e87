/*
 * Temporal query that turns any temporal object into an Instant; Instant.from throws
 * DateTimeException when the object has no instant fields.
 */
package frames;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class InstantQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        return Instant.from(temporal);
    }
}
