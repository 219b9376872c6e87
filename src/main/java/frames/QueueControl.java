/*
 * Drops what an input buffer queue still holds.
 */
package frames;

public interface QueueControl {
    void flush();
}
