package frames;

/** The file types the app knows, by extension (FileTypeFilter's video category). */
public final class TypeRegistry {
    private static final TypeRegistry INSTANCE = new TypeRegistry();

    public static TypeRegistry instance() {
        return INSTANCE;
    }

    /** The type code of the path's extension, or null for an extension the app doesn't know. */
    public Integer lookup(String path) {
        int type = FileNameUtils.getTypeCode(path);
        return type != 0 ? type : null;
    }
}
