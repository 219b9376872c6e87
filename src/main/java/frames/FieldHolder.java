package frames;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Holder class for a field
 *
 */
public final class FieldHolder {
    private final Field field;

    /**
     * Constructor
     * @param field field that is held.
     */
    public FieldHolder(final Field field) {
        Objects.requireNonNull(field);
        this.field = field;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
