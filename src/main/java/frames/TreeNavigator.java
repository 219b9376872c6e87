/*
 * Operations on Request objects: membership, add, remove, reorder, root lookup and ancestry.
 */
package frames;

public interface TreeNavigator {
    boolean isEmpty();
    boolean contains(Request r);
    boolean remove(Request r);
    void push(Request r);
    void bringToFront(Request r);
    TreeNavigator getRoot();
    boolean isAncestorOf(Request r);
}
