/*
 * Gives the view type a list row is shown with.
 */
package frames;

public interface ViewTypeProvider {
    int getViewType();
}
