package frames;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the folders that a background task is about to change and posts one notice of them to
 * the main thread: check marks a folder (true when it was not marked yet), post hands the marked
 * folders to the listener on the main thread and clears them.
 */
public final class MainThreadPoster {
    public interface FolderListener {
        void onFoldersChanged(Set<String> folders);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> pending = new HashSet<>();
    public static volatile FolderListener listener;

    public static boolean check(String folder, boolean mark) {
        synchronized (pending) {
            return mark ? pending.add(folder) : !pending.contains(folder);
        }
    }

    public static void post() {
        handler.post(() -> {
            Set<String> folders;
            synchronized (pending) {
                folders = new HashSet<>(pending);
                pending.clear();
            }
            FolderListener current = listener;
            if (current != null && !folders.isEmpty()) {
                current.onFoldersChanged(folders);
            }
        });
    }
}
