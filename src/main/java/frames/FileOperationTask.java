/*
 * Copies a list of nodes into a target folder as a task, reporting byte and file progress through
 * the inherited task info. execute first totals the size and count of every source and makes sure
 * the folder exists. It then copies the sources one by one, checking for cancellation between
 * sources and after each chunk. Local directories are copied recursively, and other nodes are read
 * from a content stream or from their path. A name that is already taken in the destination gets a
 * numbered suffix, so existing files are never overwritten.
 */
package frames;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/** Copies file nodes (storage files and folders, or shared content) into a folder. */
public class FileOperationTask extends TaskManager {
    public final FileSystem fileSystem;
    public final List<FileNode> sources;
    public final FileNode target;
    /** Whether the progress dialog closes by itself once the copy ends. */
    public boolean autoClosing;

    public FileOperationTask(FileSystem fileSystem, List<FileNode> sources, FileNode target) {
        this.fileSystem = fileSystem;
        this.sources = sources;
        this.target = target;
    }

    public void setMessage(String message) {
        taskInfo.message = message;
    }

    public void setListener(PermissionRequest request) {
        setPermissionRequest(request);
    }

    public void setAutoClosing(boolean autoClosing) {
        this.autoClosing = autoClosing;
    }

    @Override
    public boolean execute() {
        File folder = new File(target.getFullPath());
        for (FileNode source : sources) {
            // Totals are summed before any copying so that progress always has a fixed
            // denominator.
            taskInfo.totalBytes += source.length();
            taskInfo.totalFiles++;
        }
        // mkdirs runs only when the folder is missing; if it cannot be created, the task fails
        // without a message.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        try {
            for (FileNode source : sources) {
                if (isCancelled()) {
                    return false;
                }
                copy(source, folder);
                // Event 2 adds one per top-level source, so files inside a copied folder do not
                // raise the processed count.
                onProgress(2, 1L, source.getName());
            }
            return true;
        } catch (IOException e) {
            // The I/O error text becomes the result message, while cancellation returns false with
            // no message.
            result.message = e.getMessage();
            return false;
        }
    }

    /** Copies a node into folder under a name that is not taken there yet. */
    private void copy(FileNode source, File folder) throws IOException {
        File to = freeName(folder, source.getName());
        if (source instanceof FileMetadata && ((FileMetadata) source).isDirectory()) {
            File from = ((FileMetadata) source).file;
            File[] children = from.listFiles();
            // to was picked as a free name, so a failed mkdirs aborts the whole task through
            // execute's catch.
            if (!to.mkdirs()) {
                throw new IOException("cannot create " + to);
            }
            // listFiles gives null when the folder cannot be read; the new folder is then left
            // empty.
            if (children != null) {
                for (File child : children) {
                    // Each child is wrapped as a FileMetadata so that nested folders recurse
                    // through this same method.
                    copy(new FileMetadata(child), to);
                }
            }
            return;
        }
        try (InputStream in = source instanceof DocumentFiles.ContentNode
                ? ((DocumentFiles.ContentNode) source).openInputStream()
                : new FileInputStream(source.getFullPath());
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            // Cancellation takes effect after the current chunk is written, and try-with-resources
            // closes both streams.
            while ((n = in.read(buffer)) > 0 && !isCancelled()) {
                out.write(buffer, 0, n);
                onProgress(1, (long) n, source.getName());
            }
        }
    }

    /** name in folder, or "name (2).ext", "name (3).ext"... when it is taken. */
    private static File freeName(File folder, String name) {
        File file = new File(folder, name);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name such as ".bashrc" whole, so its clash becomes ".bashrc
        // (2)".
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        // If "photo.jpg" exists, the loop tries "photo (2).jpg", then "photo (3).jpg", and stops
        // at the first free one.
        for (int i = 2; file.exists(); i++) {
            file = new File(folder, base + " (" + i + ")" + extension);
        }
        return file;
    }


    @Override
    public void onProgress(int event, Object... param) {
        switch (event) {
            case 1:
                // param[0] arrives as a boxed Long, because callers pass a long value.
                taskInfo.processedSize += (long) param[0];
                taskInfo.message = (String) param[1];
                updateProgress(taskInfo);
                break;
            case 2:
                taskInfo.processedCount += (long) param[0];
                taskInfo.message = (String) param[1];
                updateProgress(taskInfo);
                break;
            default:
                super.onProgress(event, param);
                break;
        }
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public boolean onError() {
        // A status of -1 marks the task as failed, and returning true reports that the error has
        // been handled.
        taskInfo.status = -1L;
        taskInfo.message = App.getInstance().getString(R.string.ac5);
        updateProgress(taskInfo);
        TaskUtils.notifyTaskFailed(App.getInstance());
        return true;
    }
}
