/*
 * Stand-in for a Firebase config fetch's internal index entry: one path with its kind, label,
 * value and size.
 */
package frames;

public final class IndexEntry {
    public final int kind;
    public final String label;
    public final Object value;
    public final long size;
    public final String path;

    public IndexEntry(int kind, String label, Object value, long size, String path) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.size = size;
        this.path = path;
    }
}
