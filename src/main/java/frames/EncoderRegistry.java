/*
 * Synchronized list of pairs, each a data class with a Glide Encoder. A lookup returns the first
 * registered encoder whose class is assignable from the requested class, so registration order
 * decides between overlapping entries.
 */
package frames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    /**
     * Guarded by this instance's monitor; entries stay in registration order.
     */
    private final List<EncoderEntry<?>> encoders = new ArrayList<>();

    public <Z> void register(@NonNull Class<Z> dataClass, @NonNull Encoder<Z> encoder) {
        synchronized (this) {
            // Duplicates are not rejected; an earlier entry for the same class shadows any later
            // one.
            encoders.add(new EncoderEntry<>(dataClass, encoder));
        }
    }

    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <Z> Encoder<Z> getEncoder(@NonNull Class<Z> dataClass){
        synchronized (this) {
            for (EncoderEntry<?> module : encoders) {
                if (module.handles(dataClass)) {
                    // Unchecked cast; the matched entry's class is the requested class or a
                    // supertype of it.
                    return (Encoder<Z>) module.encoder;
                }
            }
        }
        // Reached when nothing matches, including when the registry is empty.
        return null;
    }

    private static final class EncoderEntry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClazz) {
            // True for the same class or any subclass, so an entry registered for Object handles
            // every class.
            return dataClass.isAssignableFrom(dataClazz);
        }
    }

}
