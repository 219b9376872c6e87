/*
 * Holds one immutable int value.
 */
package frames;

public final class IntHolder2 {

    public final int value;

    public IntHolder2(int i) {
        this.value = i;
    }
}
