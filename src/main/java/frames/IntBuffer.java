/*
 * IntArrayBase subclass whose values array starts with 28 ints.
 */
package frames;

public class IntBuffer extends IntArrayBase{

    public IntBuffer() {
        values = new int[28];
    }
}
