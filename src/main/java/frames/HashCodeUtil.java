package frames;

/** One step of a data class hashCode for an int field: adds the value, then multiplies by 31. */
public final class HashCodeUtil {
    private HashCodeUtil() {
    }

    public static int combine(int value, int hash) {
        return (hash + value) * 31;
    }
}
