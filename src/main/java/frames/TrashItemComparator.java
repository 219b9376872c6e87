/*
 * Orders the cleaner's trash items before a clean, by mode. Mode 2: deepest path first, so the
 * files inside a folder go before the folder that holds them.
 */
package frames;

import com.github.lorvono.trash.TrashItem;

import java.util.Comparator;

public final class TrashItemComparator implements Comparator<TrashItem> {
    public final int mode;

    public TrashItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(TrashItem first, TrashItem second) {
        if (mode != 2) {
            throw new IllegalStateException("TrashItemComparator: unknown mode " + mode);
        }
        return Integer.compare(depth(second.filePath), depth(first.filePath));
    }

    private static int depth(String path) {
        if (path == null) {
            return 0;
        }
        int depth = 0;
        for (int i = 0; i < path.length(); i++) {
            if (path.charAt(i) == '/') {
                depth++;
            }
        }
        return depth;
    }
}
