package frames;

import androidx.customview.widget.ViewDragHelper;

/**
 * A drawer's peek (RunnableDispatcher kind 0): the drawer layout, the drag helper of one edge
 * (3 left, 5 right) that slides the drawer out by its edge size.
 */
public final class DrawerCloseTask {
    public final Object drawer;
    public final ViewDragHelper dragHelper;
    public final int edge;

    public DrawerCloseTask(Object drawer, ViewDragHelper dragHelper, int edge) {
        this.drawer = drawer;
        this.dragHelper = dragHelper;
        this.edge = edge;
    }
}
