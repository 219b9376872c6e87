/*
 * A settings source's restart timeout (SessionSettingsProvider): a kotlin.time.Duration's raw
 * value, as DurationKt.toDuration returns it.
 */
package frames;

public final class DurationValue {
    public final long rawValue;

    public DurationValue(long rawValue) {
        this.rawValue = rawValue;
    }
}
