/*
 * Base of the int buffers: holds their backing array.
 */
package frames;

public class IntArrayBase {
    public int[] values;
}
