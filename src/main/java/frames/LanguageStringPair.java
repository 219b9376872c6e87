/*
 * Immutable pair of strings whose equality and hash depend on both parts. The key is passed
 * through media3's Util.normalizeLanguageCode when the pair is built, and the static block first touches that Util so that class is
 * set up before it is used.
 */
package frames;

import java.util.Objects;

public final class LanguageStringPair {
    public static final String FIELD_NAME_KEY;
    public static final String FIELD_VALUE_KEY;
    public final String key;
    public final String value;

    static {
        // Touches the utility class so it is initialized first.
        String unused = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
        // Base-36 rendering of 0 and 1 gives the strings "0" and "1".
        FIELD_NAME_KEY = Integer.toString(0, 36);
        FIELD_VALUE_KEY = Integer.toString(1, 36);
    }

    public LanguageStringPair(String name, String value) {
        this.key = androidx.media3.common.util.Util.normalizeLanguageCode(name);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Demands the exact class rather than instanceof.
        if (other == null || LanguageStringPair.class != other.getClass()) {
            return false;
        }
        LanguageStringPair that = (LanguageStringPair) other;
        if (!Objects.equals(key, that.key) || !Objects.equals(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the value's hash by 31 and adds the key's hash, with a null key adding 0;
        // e.g. value hash 2 and key hash 5 give 67.
        int result = value.hashCode();
        String str = this.key;
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }
}
