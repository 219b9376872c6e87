/*
 * An unchanging map of named values; two maps are equal when they hold the same values.
 */
package frames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueMap {
    public static final ValueMap EMPTY = new ValueMap(new HashMap<>());

    public final Map values;

    public ValueMap(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueMap && values.equals(((ValueMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
