package frames;

/** A named format with a priority: lower priority first, then by name (MultiCaseComparator mode 5). */
public final class FormatInfo {
    public final int priority;
    public final String name;

    public FormatInfo(int priority, String name) {
        this.priority = priority;
        this.name = name;
    }
}
