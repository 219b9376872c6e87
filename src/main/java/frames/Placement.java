/*
 * Mutable holder for a width and height and a float offset, with no behavior.
 */
package frames;

public final class Placement {
    public int height;
    public float offsetX;
    public float offsetY;
    public int width;
}
