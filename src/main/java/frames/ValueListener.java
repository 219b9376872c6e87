/*
 * A callback that receives a single long value on each progress update.
 */
package frames;

public interface ValueListener {
    void onProgress(long value);
}
