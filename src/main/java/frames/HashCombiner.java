/*
 * One step of a data class hashCode: adds the value's hash to the running hash, then multiplies.
 */
package frames;

public final class HashCombiner {
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startWith(long value, String prefix, String separator) {
        return new StringBuilder(prefix).append(value).append(separator);
    }
}
