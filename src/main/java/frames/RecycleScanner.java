/*
 * Collects the recycled items a predicate accepts from every storage root. collectRecycleItems
 * builds the set of roots, turns each into its .esself/recycle directory and passes it to
 * scanRecycleDir. That method walks the subfolders recursively and wraps every file found inside a
 * se_recycle_content folder as a RecycleItem. The shared activeIds set is always read under its
 * own lock. When it is non-empty nothing is scanned, and at the top level its ids name folders to
 * skip. Cancellation is checked before each root and each entry, and each accepted item is also
 * posted to the progress controller.
 */
package frames;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class RecycleScanner {
    public static final HashSet<Long> activeIds = new HashSet<>();

    public static boolean hasActiveIds() {
        synchronized (activeIds) {
            return !activeIds.isEmpty();
        }
    }

    public static ArrayList<RecycleItem> collectRecycleItems(ItemPredicate predicate) {
        ArrayList<RecycleItem> result = new ArrayList<>();
        // With any id active, the empty list is returned, not null.
        if (!RecycleScanner.hasActiveIds()) {
            // A set, so a root that getStorageRoots also reports is scanned only once.
            HashSet<String> roots = new HashSet<>();
            LinkedList transaction = FilePathUtils.queue;
            roots.add(StoragePathResolver.getExternalStorageRoot());
            roots.addAll(FilePathUtils.getStorageRoots());
            ProgressController progress = ProgressController.current();
            Iterator<String> iterator = roots.iterator();
            while (iterator.hasNext()) {
                if (progress == null || !progress.isCancelled()) {
                    File dir = new File(ConcatHelper.concat(iterator.next(), "/.esself/recycle/"));
                    if (!dir.exists() || !dir.isDirectory()) continue;
                    RecycleScanner.scanRecycleDir(dir, predicate, progress, result, true);
                    continue;
                }
                // Cancellation seen before a root returns null, not the partial list; if
                // scanRecycleDir stops on cancel during the last root, the loop ends and the
                // partial list is returned.
                return null;
            }
        }
        return result;
    }

    public static void scanRecycleDir(File dir, ItemPredicate predicate, ProgressController progress, ArrayList<RecycleItem> output, boolean isRoot) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        if (isRoot) {
            // Skip directories whose numeric name is a currently active id.
            boolean inactive;
            for (int i = 0; i < children.length; ++i) {
                File child = children[i];
                if (child == null || !child.isDirectory()) continue;
                try {
                    Long id = Long.valueOf(child.getName());
                    synchronized (activeIds) {
                        inactive = !activeIds.contains(id);
                    }
                }
                catch (Exception exception) {
                    inactive = false;
                }
                if (inactive) continue;
                // A null slot is skipped by the loop below, which ignores null entries.
                children[i] = null;
            }
        }
        for (File child : children) {
            if (child == null) continue;
            if (progress != null && progress.isCancelled()) {
                return;
            }
            // Plain files outside a se_recycle_content folder are never collected.
            if (child.isDirectory()) {
                // A se_recycle_content folder's files become items and it is not descended
                // further; any other folder is recursed with isRoot false, so the id filter
                // applies only at the top level.
                if (child.getName().equals("se_recycle_content")) {
                    File[] files = child.listFiles();
                    if (files == null) continue;
                    for (File file : files) {
                        if (file == null) continue;
                        if (progress != null && progress.isCancelled()) {
                            return;
                        }
                        // Built with a null first argument, false and -1 alongside the file, then
                        // offered to the predicate before being kept.
                        RecycleItem item = new RecycleItem(null, file, false, -1L);
                        if (predicate.accept(item)) {
                            output.add(item);
                            if (progress != null) {
                                // Message code 11 carries each accepted item to the progress
                                // controller as soon as it is found.
                                progress.post(11, item);
                            }
                        }
                    }
                    continue;
                }
                RecycleScanner.scanRecycleDir(child, predicate, progress, output, false);
                continue;
            }
        }
    }
}
