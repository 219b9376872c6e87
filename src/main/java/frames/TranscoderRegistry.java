package frames;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries are searched in registration order, so the first matching entry wins. Every method
 * synchronizes on the registry.
 */
public class TranscoderRegistry {
    private final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns a transcoder that can transcode from the given class to the given resource class,
     * or {@link UnitTranscoder} if the resource class is assignable from the given class.
     *
     * @param fromClass The class that will be transcoded from.
     * @param toClass   The class that will be transcoded to.
     */
    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized <Z, R> ResourceTranscoder<Z, R> findTranscoder(
            @NonNull Class<Z> fromClass, @NonNull Class<R> toClass) {
        // Assignable types need no conversion, so the shared UnitTranscoder is returned before any
        // entry is checked.
        if (toClass.isAssignableFrom(fromClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }

        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(fromClass, toClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // Never returns null. A pair with no matching entry throws.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass
                + " to " + toClass);
    }

    /**
     * Returns a list of classes that {@link #findTranscoder(Class, Class)} can find transcoders to transcode to.
     *
     * @param fromClass     The class that will be transcoded from.
     * @param toClass The class that will be transcoded to.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> findTranscodeTargets(
            @NonNull Class<Z> fromClass, @NonNull Class<R> toClass) {
        List<Class<R>> toClasses = new ArrayList<>();
        if (toClass.isAssignableFrom(fromClass)) {
            toClasses.add(toClass);
            return toClasses;
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(fromClass, toClass)) {
                // Adds the requested toClass, not the entry's own class, once for each matching
                // entry. An empty result means findTranscoder would throw for this pair.
                toClasses.add(toClass);
            }
        }
        return toClasses;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> fromClass, @NonNull Class<R> toClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Duplicates are kept, and an earlier entry for the same pair takes precedence over later
        // ones.
        transcoders.add(new TranscoderEntry<>(fromClass, toClass, transcoder));
    }

    @SuppressWarnings("rawtypes")
    private static final class TranscoderEntry<Z, R> {
        private final Class<Z> fromClass;
        private final Class<R> toClass;
        private final ResourceTranscoder<Z, R> transcoder;

        TranscoderEntry(
                @NonNull Class<Z> fromClass,
                @NonNull Class<R> toClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        public boolean handles(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
            // Matches when the requested source is a subtype of the registered source and the
            // registered target is a subtype of the requested target. For example, an
            // Object-to-String entry handles a String-to-CharSequence request.
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
        }
    }
}
