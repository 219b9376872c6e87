package frames;

import com.selvinex.compress.model.CompressFile;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An archive of one format read through its library: it opens and closes the archive at path,
 * walks its entries, and extracts one entry or all of them into outputPath, collecting the files
 * written. A cancelled provider stops at the next entry.
 */
public abstract class ArchiveProvider {
    public String path;
    public final String type;
    public ArchiveSettings settings = new ArchiveSettings();
    /** The folder that entries are extracted into. */
    public String outputPath;
    /** The names of the entries to extract (all when empty), as prepare sets them. */
    public final List<String> selected = new ArrayList<>();
    public final List<File> results = new ArrayList<>();
    private volatile boolean cancelled;

    public ArchiveProvider(String path, String type) {
        this.path = path;
        this.type = type;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    protected void addResult(File file) {
        results.add(file);
    }

    /** Chooses the entries that the next extraction writes. */
    public void prepare(List<String> files, ProgressListener listener) throws Exception {
        selected.clear();
        selected.addAll(files);
        results.clear();
    }

    /**
     * The file that the entry is extracted to under outputPath, its folders made; null for an
     * entry that is not selected or whose name leads out of the folder.
     */
    protected File extractSingle(CompressFile entry, ProgressListener listener) throws IOException {
        String name = entry.getPath();
        if (!selected.isEmpty() && !selected.contains(name)) {
            return null;
        }
        File root = new File(outputPath);
        File file = new File(root, name);
        if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
            return null;
        }
        FileNameUtils.ensureParentExists(file.getPath());
        return file;
    }

    /** The archive's entries, read in one pass (the archive opened and closed around it). */
    public List<CompressFile> list() throws IOException {
        List<CompressFile> list = new ArrayList<>();
        try {
            open();
            for (Iterator<CompressFile> entries = entries(); entries.hasNext(); ) {
                list.add(entries.next());
            }
        } finally {
            closeArchive();
        }
        return list;
    }

    public abstract void open() throws IOException;

    public abstract void closeArchive() throws IOException;

    public abstract boolean isOpen();

    public abstract boolean isValid();

    protected abstract Iterator<CompressFile> entries();

    public abstract File extractFile(CompressFile item, ProgressListener listener) throws IOException, FileProviderException;

    public abstract void extractAll(ProgressListener listener) throws IOException;

    public abstract InputStream openStream(String file) throws IOException;
}
