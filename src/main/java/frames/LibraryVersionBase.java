package frames;

/** A library's name with its version. */
public abstract class LibraryVersionBase {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
