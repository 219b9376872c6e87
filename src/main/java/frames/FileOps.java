package frames;

import android.content.Context;
import android.net.Uri;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The file layer's entry points for paths on the device's disk (a plain path or a file:// one):
 * an entry for a path, its children, whether it exists or is a folder, and its content.
 */
public final class FileOps {
    private FileOps() {
    }

    /** The path on disk, without a file:// scheme. */
    private static File toFile(String path) {
        return new File(path.startsWith("file://") ? path.substring(7) : path);
    }

    /** The entry of the path; its type, size and time are read from the disk when first asked. */
    public static RecycleItem resolve(String path) {
        return new RecycleItem(path, toFile(path), false, -1L);
    }

    /** Adds the files under dir, those of its subfolders included, to out; folders themselves are not added. */
    public static void collectFiles(File dir, ArrayList out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectFiles(child, out);
            } else {
                out.add(child);
            }
        }
    }

    /** The name, size and time of the file at path, or null when there is none. */
    public static FileInfo findFileInfo(String path) {
        File file = toFile(path);
        return file.exists() ? new FileInfo(file.getName(), file.isDirectory(), file.length(), file.lastModified(), null) : null;
    }

    public static boolean exists(String path) {
        return path != null && toFile(path).exists();
    }

    public static boolean isDirectory(String path) {
        return path != null && toFile(path).isDirectory();
    }

    /**
     * The children of the folder that both filters accept (a null one accepts all), in the order
     * the disk gives them. Throws when the folder can't be listed.
     */
    public static List<FileEntry> listFiles(String path, ItemPredicate filter, ItemPredicate extraFilter)
            throws FileProviderException {
        File[] children = toFile(path).listFiles();
        if (children == null) {
            throw new FileProviderException("Can't list " + path);
        }
        List<FileEntry> entries = new ArrayList<>(children.length);
        for (File child : children) {
            RecycleItem entry = new RecycleItem(null, child, false, -1L);
            if ((filter == null || filter.accept(entry)) && (extraFilter == null || extraFilter.accept(entry))) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * Opens the file, a path on disk or a content:// URI, for reading; buffered wraps the stream
     * in a buffer. Throws when it can't be opened.
     */
    public static InputStream openStream(Context context, String path, boolean buffered) throws FileProviderException {
        try {
            InputStream in = path.startsWith("content://")
                    ? context.getContentResolver().openInputStream(Uri.parse(path))
                    : new FileInputStream(toFile(path));
            if (in == null) {
                throw new FileProviderException("Can't open " + path);
            }
            return buffered ? new BufferedInputStream(in) : in;
        } catch (IOException e) {
            throw new FileProviderException(e);
        }
    }

    /**
     * Opens the file on disk for writing; createParents makes its missing folders first, and
     * append keeps what it holds, else it is written anew.
     */
    public static OutputStream openOutput(String path, boolean createParents, boolean append) throws IOException {
        File file = toFile(path);
        File parent = file.getParentFile();
        if (createParents && parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new FileOutputStream(file, append);
    }
}
