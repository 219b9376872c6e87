/*
 * Holds a selected flag, an enabled flag, and a start and end index.
 */
package frames;

public final class DrawerItemState {
    public boolean selected;
    public boolean enabled;
    public int startIndex;
    public int endIndex;
}
