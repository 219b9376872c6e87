/*
 * A file entry whose type is always DEFAULT and whose display name is name2 when present,
 * otherwise taken from rawPath.
 */
package frames;

public class FeatureBase extends BasicFileEntry {

    public String name2;

    public FeatureBase(String rawPath) {
        super(rawPath, FileType.DEFAULT);
    }

    /**
     * When name2 is non-null, getName returns it instead of deriving a name from rawPath.
     */
    public FeatureBase(String name, String rawPath, String n2) {
        super(FileType.DEFAULT, name, rawPath);
        name2 = n2;
    }

    public FeatureBase(FileType type, String name, String n2) {
        super(name, type);
        name2 = n2;
    }

    public FeatureBase(String path, FileType type) {
        super(path, type);
    }

    @Override
    public final FileType getEntryType() {
        return FileType.DEFAULT;
    }

    @Override
    public boolean isChild() {
        // True only for ChildFeature instances, so subclasses need not override it.
        return this instanceof ChildFeature;
    }

    @Override
    public String getName() {
        if (name2 != null) {
            return name2;
        } else {
            return FilePathUtils.getFileName(rawPath);
        }
    }
}
