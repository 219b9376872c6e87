/*
 * A slot holder: the clean page keeps its circle view's sheet animation here (the page it moves
 * and whether it runs).
 */
package frames;

public final class SheetHolder {
    public Object fragment;
    public boolean animating;
    /** The sheet's behaviour, whose insets are set as the window's change. */
    public Object behavior;
    /** Whether the gesture inset is to be taken again. */
    public boolean needsRefresh;
}
