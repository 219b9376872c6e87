package frames;

/** Orders a listing by kind of file (pictures, music, videos, texts...), folders first. */
public class TypeComparator extends BaseComparator {
    public TypeComparator(boolean asc) {
        super(asc);
    }

    @Override
    public int compare(FileNode first, FileNode second) {
        int type1 = FileNameUtils.getFileType(getName(first));
        int type2 = FileNameUtils.getFileType(getName(second));
        return compareByKey(first, second, Integer.compare(type1, type2));
    }
}
