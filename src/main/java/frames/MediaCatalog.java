/*
 * Indexed catalog of GalleryItem entries with lookup by position, by item or by Uri. By default
 * refresh does nothing and addItems throws.
 */
package frames;

import android.net.Uri;

import java.util.ArrayList;

public interface MediaCatalog {
    int getCount();
    boolean isEmpty();
    GalleryItem getItem(int position);
    int indexOf2(GalleryItem item);
    void close();
    boolean isPlayable(int index);
    default void refresh() {}

    GalleryItem findItem(Uri fileUri);
    default void addItems(int position, ArrayList spanGroups) {
        throw new UnsupportedOperationException();
    }
}
