/*
 * Stand-in for the office reader's layout host (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): what its layout thread calls while laying out.
 */
package frames;

public interface LayoutHost {
    void ensureVisible();

    ViewCache getCache();

    boolean isLayoutActive();
}
