/*
 * A record under one or more keys; the first key names it.
 */
package frames;

public class KeyedRecord {
    public final long[] keys;

    public KeyedRecord(long[] keys) {
        this.keys = keys;
    }
}
