/*
 * The app's hand on the media store's index of a path: scanPath has the media scanner (re)read a
 * file or a folder's files, unregisterPath drops the rows kept for a path (NoMediaFileWriter hides
 * a folder from the galleries through both).
 */
package frames;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.selvinex.filemanager.App;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MediaStoreIndex {
    public static final MediaStoreIndex instance = new MediaStoreIndex();

    private MediaStoreIndex() {
    }

    /**
     * Scans path; with withChildren, each file below a folder too. The listener (may be null)
     * hears each scanned file; with wait, this returns once all are scanned (a minute at most).
     */
    public void scanPath(String path, boolean withChildren, MediaScannerConnection.OnScanCompletedListener listener, boolean wait) {
        ArrayList<String> paths = new ArrayList<>();
        collect(new File(path), withChildren, paths);
        CountDownLatch done = new CountDownLatch(paths.size());
        MediaScannerConnection.scanFile(App.appContext, paths.toArray(new String[0]), null, (scanned, uri) -> {
            if (listener != null) {
                listener.onScanCompleted(scanned, uri);
            }
            done.countDown();
        });
        if (wait) {
            try {
                done.await(1, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Removes the rows of path; with withChildren, those of everything below it too. */
    public void unregisterPath(String path, boolean withChildren) {
        // A folder may come with its closing slash.
        path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        Uri uri = MediaStore.Files.getContentUri("external");
        String data = MediaStore.MediaColumns.DATA;
        if (withChildren) {
            App.appContext.getContentResolver().delete(uri, data + "=? OR " + data + " LIKE ? ESCAPE '\\'", new String[]{path, path.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "/%"});
        } else {
            App.appContext.getContentResolver().delete(uri, data + "=?", new String[]{path});
        }
    }

    private static void collect(File file, boolean withChildren, ArrayList<String> paths) {
        paths.add(file.getPath());
        File[] children = withChildren ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                collect(child, true, paths);
            }
        }
    }
}
