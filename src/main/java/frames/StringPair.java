/*
 * Pairs two strings with value equality and hashing, and formats itself for display through the
 * default ObjectFormatter.
 */
package frames;

import java.util.Arrays;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj != null && obj.getClass().equals(StringPair.class)) {
                StringPair stringPair = (StringPair) obj;
                String str = this.first;
                String str2 = stringPair.first;
                // The identity check makes two null or identical references match before equals is
                // called on the first.
                if (str == str2 || (str != null && str.equals(str2))) {
                    String str3 = this.second;
                    String str4 = stringPair.second;
                    if (str3 == str4 || (str3 != null && str3.equals(str4))) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode treats a null element as 0, so it handles null parts and stays in step
        // with an equals that compares both fields in order.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    public final String toString() {
        return ObjectFormatter.INSTANCE.format(this, false);
    }
}
