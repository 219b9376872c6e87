package frames;

/** A pair of keys with how often it was seen: highest count first, then by the keys (MultiCaseComparator's default mode). */
public final class CountedEntry {
    public final int count;
    public final String primaryKey;
    public final String secondaryKey;

    public CountedEntry(int count, String primaryKey, String secondaryKey) {
        this.count = count;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}
