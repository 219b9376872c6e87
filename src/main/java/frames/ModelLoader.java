package frames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    /**
     * Bundles the key that identifies the data, any further keys for the same data, and the
     * fetcher that obtains it.
     */
    class LoadData<Data> {
        public final Key sourceKey;
        /**
         * Empty rather than null when the two-argument constructor is used.
         */
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key sourceKey,
                        @NonNull DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        public LoadData(@NonNull Key sourceKey,
                        @NonNull List<Key> alternateKeys,
                        @NonNull DataFetcher<Data> fetcher) {
            // All three fields go through checkNotNull at construction.
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }

    /**
     * Returns the data needed to load the given model, or {@code null}.
     * @param model The model.
     * @param width The width.
     * @param height The height.
     * @param options Options
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    /**
     * Returns {@code false} if the
     * model cannot be handled by this loader, otherwise returns
     * {@code true}.
     *
     * @param model The model.
     */
    boolean handles(@NonNull Model model);
}
