package frames;

/** Orders a listing by size, folders first. */
public class SizeComparator extends BaseComparator {
    public SizeComparator(boolean asc) {
        super(asc);
    }

    @Override
    public int compare(FileNode first, FileNode second) {
        return compareByKey(first, second, Long.compare(first.length(), second.length()));
    }
}
