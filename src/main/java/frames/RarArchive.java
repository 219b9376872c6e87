package frames;

import com.github.junrar.Archive;
import com.github.junrar.exception.RarException;
import com.github.junrar.rarfile.FileHeader;
import com.github.junrar.rarfile.MainHeader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * A RAR archive read through junrar: a cursor over its entries (rewind, nextEntry) and the
 * extraction of one entry, which stops when the archive's listener says cancel.
 */
public final class RarArchive {

    /** Asked before each entry is written whether the work was cancelled. */
    public interface ArchiveListener {
        boolean isCancel();
    }

    /** The archive's main header flags. */
    public static final class Header {
        private final MainHeader header;

        Header(MainHeader header) {
            this.header = header;
        }

        public boolean isEncrypted() {
            return header.isEncrypted();
        }

        public boolean isSolid() {
            return header.isSolid();
        }

        public boolean isSplit() {
            return header.isMultiVolume();
        }
    }

    private final Archive archive;
    private final List<FileHeader> headers;
    private final ArchiveListener cancel;
    private int cursor;
    private ProgressListener listener;
    private CancelAwareCallback fileCallback;

    public RarArchive(File file, ArchiveSettings settings, ArchiveListener cancel, Object password, boolean extractOnly) throws RarException, IOException {
        this.archive = password == null ? new Archive(file) : new Archive(file, password.toString());
        this.headers = archive.getFileHeaders();
        this.cancel = cancel;
    }

    public Header getHeader() {
        return archive.getMainHeader() == null ? null : new Header(archive.getMainHeader());
    }

    /** True for a single archive, or for the last volume of a set (it splits no file onwards). */
    public boolean isLastVolume() {
        return headers.isEmpty() || !headers.get(headers.size() - 1).isSplitAfter();
    }

    public void rewind() {
        cursor = 0;
    }

    public void reset() {
        rewind();
    }

    /** The next entry, or null after the last one. */
    public EntryHolder nextEntry() {
        return cursor < headers.size() ? new EntryHolder(headers.get(cursor), cursor++) : null;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setFileCallback(CancelAwareCallback fileCallback) {
        this.fileCallback = fileCallback;
    }

    public void extract(EntryHolder entry, OutputStream output) throws RarException, IOException {
        if (cancel.isCancel() || (listener != null && listener.isCancel())
                || (fileCallback != null && !fileCallback.onFile(new File(entry.getName())))) {
            return;
        }
        archive.extractFile(entry.header, output);
    }

    public void close() throws IOException {
        archive.close();
    }
}
