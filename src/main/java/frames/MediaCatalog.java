package frames;

import android.net.Uri;

import java.util.ArrayList;

public interface MediaCatalog {
    int getCount();
    boolean isEmpty();
    MediaItem3 getItem(int position);
    int indexOf2(MediaItem3 item);
    void close();
    boolean isPlayable(int index);
    default void refresh() {}

    MediaItem3 findItem(Uri fileUri);
    default void addItems(int position, ArrayList spanGroups) {
        throw new UnsupportedOperationException();
    }
}
