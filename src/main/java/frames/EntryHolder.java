package frames;

import com.github.junrar.rarfile.FileHeader;

/** One entry of a RAR archive as the archive read it: its header and its place among the entries. */
public final class EntryHolder {
    public final FileHeader header;
    public final int index;

    public EntryHolder(FileHeader header, int index) {
        this.header = header;
        this.index = index;
    }

    /** The entry's path inside the archive, with "/" between its folders. */
    public String getName() {
        String name = header.isUnicode() ? header.getFileNameW() : header.getFileName();
        return name.replace('\\', '/');
    }

    public boolean isDirectory() {
        return header.isDirectory();
    }

    public boolean isEncrypted() {
        return header.isEncrypted();
    }

    /** A piece of a file split across volumes that starts in an earlier one. */
    public boolean isSpecial() {
        return header.isSplitBefore();
    }

    public long getSize() {
        return header.getFullUnpackSize();
    }
}
