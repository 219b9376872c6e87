package frames;

/** The unpacker the XAPK install uses. */
public final class RuntimeRef {
    public static ZipDelegate delegate = new ZipDelegate();

    private RuntimeRef() {
    }
}
