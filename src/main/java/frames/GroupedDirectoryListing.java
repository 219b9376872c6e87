package frames;

import java.util.Map;

/** A listing grouped by owner: each group key (such as an app) with the range of files it holds. */
public final class GroupedDirectoryListing extends ByteRange {
    public Map groups;

    public GroupedDirectoryListing(Map groups, int count, long size) {
        super(count, size);
        this.groups = groups;
    }
}
