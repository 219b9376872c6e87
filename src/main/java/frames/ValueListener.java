/*
 * A callback that receives a single long value on each progress update.
 */
package frames;

public interface ValueListener {
    void onProgress(long value);

    /** A new value, as a set of listeners is told of it. */
    void onValue(Object value);
}
