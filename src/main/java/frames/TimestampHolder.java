/*
 * Mutable holder for one long timestamp, zero until set.
 */
package frames;

public final class TimestampHolder {

    public long timestamp;
}
