/*
 * Mutable holder for a flag, a tag, an index and x/y offsets.
 */
package frames;

public final class MotionValues
{
    public boolean flag;
    public Object tag;
    public int index;
    public float offsetX;
    public float offsetY;
}
