package frames;

import java.util.Objects;

/**
 * The key a service is registered under in a container: its type, told apart by a marker
 * (such as ExecutorMarker for the background executor).
 */
public final class ServiceKey {
    public final Class<?> marker;
    public final Class<?> type;

    public ServiceKey(Class<?> marker, Class<?> type) {
        this.marker = marker;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceKey)) {
            return false;
        }
        ServiceKey key = (ServiceKey) other;
        return marker.equals(key.marker) && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(marker, type);
    }

    /** The key of a type that no marker tells apart. */
    public static ServiceKey of(Class<?> type) {
        return new ServiceKey(Unmarked.class, type);
    }

    /** The marker of keys made by of(Class). */
    public @interface Unmarked {
    }
}
