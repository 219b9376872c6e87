package frames;

/** A file entry standing for another one, tagged with the kind of list it was found for. */
public class TypedFileEntry extends BasicFileEntry {
    public final FileEntry source;
    public final int type;

    public TypedFileEntry(FileEntry source, int type) {
        super(source.getFileType(), source.getPath(), source.getAbsolutePath());
        this.source = source;
        this.type = type;
    }

    @Override
    public long length() {
        return source.length();
    }

    @Override
    public long lastModified() {
        return source.lastModified();
    }
}
