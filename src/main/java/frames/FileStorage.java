/*
 * Contract for a file store keyed by id that accepts named, sized writes through a callback.
 */
package frames;

import androidx.annotation.NonNull;

public interface FileStorage {
    @NonNull StoredItem get(@NonNull String id);
    boolean contains( @NonNull String id);
    void put(@NonNull String id, @NonNull String fileName, long size, @NonNull WriteCallback callback) ;
    boolean isReady();
}
