/*
 * Immutable box for a single int value, set once in the constructor.
 */
package frames;

public final class IntHolder {

    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
