/*
 * One cell that an EntryAccumulator gathers: the key and value that place it (a table's row and
 * column) and what it holds, which a later entry for the same place merges into.
 */
package frames;

public final class EntryDelta {
    public final Object key;
    public final Object value;
    public Object replace;

    public EntryDelta(Object key, Object value, Object replace) {
        this.key = key;
        this.value = value;
        this.replace = replace;
    }
}
