package frames;

/** An entry sorted by its text key (MultiCaseComparator mode 26). */
public final class SortKeyEntry {
    public final String key;

    public SortKeyEntry(String key) {
        this.key = key;
    }
}
