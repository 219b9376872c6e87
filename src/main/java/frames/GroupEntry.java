package frames;

/**
 * One file of a group of alike files that the app scanner found (ScanIndex.groups): the file and
 * its size when found. It counts only while the file is still there.
 */
public final class GroupEntry {
    public final ScannedFile file;
    public final long size;

    public GroupEntry(ScannedFile file) {
        this.file = file;
        this.size = file.getSize();
    }

    public boolean isValid() {
        return file.isValid();
    }
}
