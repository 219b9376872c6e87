package frames;

import com.selvinex.filemanager.module.image.gallery.RemoteSerialImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableDeferred;

/**
 * One download of a remote picture into the image viewer's cache (RemoteSerialImageLoader): the
 * bytes go to tempFile first and become cacheFile when complete; every waiter then gets the file,
 * or null when the download failed or was cancelled.
 */
public final class CacheEntry {
    public final String path;
    public final FileManager service;
    public final File cacheFile;
    public final File tempFile;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final List<CompletableDeferred<File>> waiters = new ArrayList<>();
    public boolean isDone;
    public File result;

    public CacheEntry(String path, FileManager service, File cacheFile) {
        this.path = path;
        this.service = service;
        this.cacheFile = cacheFile;
        this.tempFile = new File(cacheFile.getPath() + ".tmp");
    }

    public void start() {
        RemoteSerialImageLoader.executor.execute(() -> {
            File file = null;
            try (InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path);
                 OutputStream out = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!cancelled.get() && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                cancelled.set(true);
            }
            if (!cancelled.get() && tempFile.renameTo(cacheFile)) {
                file = cacheFile;
            }
            tempFile.delete();
            List<CompletableDeferred<File>> done;
            synchronized (this) {
                isDone = true;
                result = file;
                done = new ArrayList<>(waiters);
                waiters.clear();
            }
            RemoteSerialImageLoader.loadJobs.remove(path);
            for (CompletableDeferred<File> waiter : done) {
                waiter.complete(file);
            }
        });
    }

    /** Makes listener the only waiter of this download; null drops every waiter (the viewer does so when it closes). */
    public synchronized void setListener(CompletableDeferred<File> listener) {
        waiters.clear();
        if (listener != null) {
            waiters.add(listener);
        }
    }
}
