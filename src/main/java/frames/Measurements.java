/*
 * Mutable holder for a short tag and two int values, with no behaviour.
 */
package frames;

public class Measurements {
    public short tag;
    public int primary;
    public int secondary;
}
