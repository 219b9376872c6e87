package frames;

import java.util.List;

/** Told which scanned files were deleted (TaskRunnable6 kind 6 hands it FileEntry3s), so an index drops them. */
public interface RemovalListener {
    void onItemsRemoved(List items);
}
