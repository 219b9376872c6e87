package frames;

/** Orders a listing by extension, folders first. */
public class ExtensionComparator extends BaseComparator {
    public ExtensionComparator(boolean asc) {
        super(asc);
    }

    @Override
    public int compare(FileNode first, FileNode second) {
        String extension1 = FileNameUtils.getExtension(getName(first));
        String extension2 = FileNameUtils.getExtension(getName(second));
        return compareByKey(first, second, extension1.compareToIgnoreCase(extension2));
    }
}
