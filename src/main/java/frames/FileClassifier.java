package frames;

/**
 * The DiskScanner's classifier for the storage its root lies on (storageKind: 0 other, 1 network,
 * 2 SD card, 3 primary storage, 4 USB): every file is taken, with its size and time.
 */
public final class FileClassifier extends ClassifierBase {
    public final int storageKind;

    public FileClassifier(int storageKind) {
        this.storageKind = storageKind;
    }

    @Override
    public boolean accepts(FileEntry entry) {
        return !entry.getFileType().isDirectory;
    }

    @Override
    public ResolvedFile classify(FileEntry entry) {
        return new ResolvedFile(entry.getPath(), entry.length(), entry.lastModified());
    }
}
