/*
 * Holds a fixed index and enabled flag, plus a count that can change.
 */
package frames;

public final class CountedFlag {
    public final int index;
    public final boolean enabled;
    public int count;

    public CountedFlag(int index, boolean enabled, int count) {
        this.index = index;
        this.enabled = enabled;
        this.count = count;
    }
}
