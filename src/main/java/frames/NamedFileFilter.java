package frames;

/** A filter of listed file items with the name of the category it lets through (FileTypeFilter). */
public abstract class NamedFileFilter {
    public final String name;

    protected NamedFileFilter(String name) {
        this.name = name;
    }

    public abstract boolean accepts(FileItem file);
}
