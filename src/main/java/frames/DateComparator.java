package frames;

/** Orders a listing by the time last modified, folders first. */
public class DateComparator extends BaseComparator {
    public DateComparator(boolean asc) {
        super(asc);
    }

    @Override
    public int compare(FileNode first, FileNode second) {
        return compareByKey(first, second, Long.compare(first.lastModified(), second.lastModified()));
    }
}
