/*
 * Reads RAR archives for a file-provider layer. It opens a RarArchive on path on demand, walks
 * entries with an iterator that rewinds the archive, and extracts entries into files supplied by
 * extractSingle. extractAll first counts every entry, following volumes when the header is
 * encrypted, to total the sizes for progress. It then reopens the starting volume and extracts
 * each entry, recording regular files with addResult. prepare, extractFile and entries use archive
 * directly, so open must come first; closeArchive sets archive to null, so a later open builds a
 * new one.
 */
package frames;

import com.selvinex.compress.model.CompressFile;
import com.selvinex.compress.model.RarFile;
import com.selvinex.fileprovider.error.FileProviderException;

import com.github.junrar.exception.RarException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

public class RarFileProvider extends ArchiveProvider {
    /**
     * Null while closed; isOpen tests this.
     */
    RarArchive archive = null;
    boolean extractOnly = false;

    public RarFileProvider(String path, String type) {
        super(path, type);

        // Matching the first configured type switches RarArchive to extract-only mode and resets
        // settings to defaults.
        if (type.equalsIgnoreCase(ArchiveSettings.types[0])) {
            extractOnly = true;
            settings = ArchiveSettings.defaults();
        }
    }

    private File extractEntry(RarFile entry, ProgressListener listener) throws IOException, FileProviderException {
        // Cancelled before starting: returns null, which extractAll treats as nothing to record.
        if (listener != null && listener.isCancel()) {
            return null;
        }

        if (entry.getArchiveEntry().isEncrypted()) {
            // Encrypted entries are refused with a fixed message.
            throw new IOException("rarEncryptedException");
        }

        OutputStream output = null;
        try {
            File file = extractSingle(entry, listener);
            // extractSingle may decline the entry; its null is passed on.
            if (file == null) {
                return null;
            }

            output = FileStreams.openOutputStream(file.getCanonicalPath());
            // The output stream is closed in finally even if extract throws.
            archive.extract(entry.getArchiveEntry(), output);

            return file;

        } catch (RarException e) {
            // The library exception becomes an IOException that keeps only the message.
            throw new IOException(e.getMessage());
        }  finally {
            FileIoUtils.closeQuietly(output);
        }
    }

    private void openArchive(String path) throws IOException {
        // A second call keeps the existing archive, so switching path needs closeArchive first, as
        // the volume loops do.
        if (archive != null) {
            return;
        }
        try {
            // The listener lets the archive poll the provider's cancel state during long reads.
            archive = new RarArchive(new File(path), settings, new  RarArchive.ArchiveListener() {
                @Override
                public boolean isCancel() {
                    return RarFileProvider.this.isCancelled();
                }
            }, null, extractOnly);
        } catch (RarException e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }

    public boolean isEncrypted() {
        // False when no archive is open or it has no header.
        return archive != null && archive.getHeader() != null ? archive.getHeader().isEncrypted() : false;
    }

    @Override
    public void closeArchive() throws IOException {
        if (archive != null) {
            archive.close();
        }
        // Set to null even when already null, so isOpen reports false after any close.
        archive = null;
    }

    @Override
    public void prepare(List<String> files, ProgressListener listener) throws Exception {

        // Uses archive without a null check, so open must have been called first.
        archive.reset();

        super.prepare(files, listener);
    }

    @Override
    public void extractAll(final ProgressListener listener) throws IOException {

        // Accumulates total, completed and pending sizes across every counted volume for progress
        // reports.
        SizeTracker sizeTracker = new SizeTracker();

        try {
            open();

            if (archive.getHeader().isEncrypted() && !archive.getHeader().isSolid()) {
                // 处理分卷
                String nextVolume = null;
                // True for a non-split archive or on the last volume. PathResolver derives a path
                // from it, and the provider switches to that file only if it exists.
                boolean nextVolumeInitial = !archive.getHeader().isSplit() || archive.isLastVolume();
                nextVolume = PathResolver.resolve(path, nextVolumeInitial);
                if (!NumberParser.isBlank(nextVolume) && (new File(nextVolume).exists())) {
                    closeArchive();
                    path = nextVolume;
                    open();
                }
            }

            // entries() rewinds, so counting starts at the first entry of the currently open
            // volume.
            Iterator<CompressFile> entries = entries();

            while (entries.hasNext()) {
                if (listener != null && listener.isCancel()) {
                    return;
                }

                sizeTracker.add(entries.next());
            }

            if (archive.getHeader().isEncrypted()) {
                // Remembers the starting volume so extraction can begin there again after
                // counting.
                String current = path;
                boolean initial = !archive.getHeader().isSplit() || archive.isLastVolume();
                String nextVolume = PathResolver.resolveNext(path, initial);

                // Follows successive volumes while resolveNext yields an existing file, adding
                // each entry's size; cancellation can stop it between volumes or entries.
                while (!NumberParser.isBlank(nextVolume) && (new File(nextVolume).exists())) {
                    if (listener != null && listener.isCancel()) {
                        return;
                    }

                    closeArchive();
                    path = nextVolume;
                    open();
                    entries = entries();
                    while (entries.hasNext()) {
                        if (listener != null && listener.isCancel()) {
                            return;
                        }

                        CompressFile file = entries.next();
                        sizeTracker.add(file);
                    }
                    nextVolume = PathResolver.resolveNext(path, initial);
                }
                // Reopens the remembered volume so the extraction pass starts from it.
                closeArchive();
                path = current;
                open();
            }
            // listener is used without null checks from here on, so extractAll needs a non-null
            // listener.
            listener.onProgress(new File(path).getName(), sizeTracker.getTotal(), sizeTracker.getCompleted() + sizeTracker.getPending());

            // The iterator reads lazily in hasNext, so the reset that follows takes effect before
            // the first entry is read.
            Iterator<CompressFile> entrieList = entries();
            archive.reset();

            archive.setListener(listener);
            // Each finished file triggers a progress report under its name before the base
            // callback's result is returned.
            archive.setFileCallback(new CancelAwareCallback(listener) {
                @Override
                public boolean onFile(File file) {
                    listener.onProgress(file.getName(), sizeTracker.getTotal(), sizeTracker.getCompleted() + sizeTracker.getPending());
                    return super.onFile(file);
                }
            });

            while (entrieList.hasNext()) {
                if (listener.isCancel()) {
                    return;
                }

                RarFile entry = (RarFile)entrieList.next();
                File file = extractEntry(entry, listener);
                // Only regular files are recorded; nulls from cancellation or declined entries,
                // and directories, are skipped.
                if (file != null && file.isFile()) {
                    addResult(file);
                }
            }

        } catch (Exception e) {
            // Errors after cancellation are swallowed; any other error becomes an IOException that
            // keeps only the message.
            if (!listener.isCancel()) {
                throw new IOException(e.getMessage());
            }
        } finally {
            try {
                // The archive is closed on every exit, including the early returns on cancel.
                closeArchive();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public File extractFile(CompressFile item, ProgressListener listener) throws IOException, FileProviderException {

        RarFile entry = (RarFile)item;

        // Directories and special entries carry no file data, so null is returned.
        if (entry.getArchiveEntry().isDirectory() || entry.getArchiveEntry().isSpecial()) {
            return null;
        }

        archive.setListener(listener);
        archive.setFileCallback(new CancelAwareCallback(listener));

        return extractEntry(entry, listener);
    }

    @Override
    protected Iterator<CompressFile> entries() {

        // Rewinds, so each call starts at the first entry; all iterators share the archive's
        // single cursor.
        archive.rewind();

        return new Iterator<CompressFile>() {

            EntryHolder entry = null;

            @Override
            public  CompressFile next() {
                return new RarFile(entry);
            }

            @Override
            public boolean hasNext() {
                // hasNext advances the archive: calling it twice skips an entry, and next wraps
                // whatever the last hasNext fetched.
                entry = archive.nextEntry();
                return entry != null;
            }

            @Override
            public void remove() {
            }
        };
    }

    @Override
    public InputStream openStream(String file) throws IOException {
        return null;
    }

    @Override
    public boolean isOpen() {
        return archive != null;
    }

    @Override
    public boolean isValid() {
        boolean valid = false;
        try {
            // Valid means the archive could be opened. It is closed afterwards in every case, so
            // even an archive that was already open is left closed.
            open();
            valid = (archive != null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                closeArchive();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return valid;
    }

    @Override
    public void open() throws IOException {
        openArchive(path);
    }
}
