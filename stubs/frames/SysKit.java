/*
 * Stand-in for the office reader's system kit (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): its list manager.
 */
package frames;

public final class SysKit {
    public final ListManager listManager = new ListManager();

    public ListManager getListManager() {
        return listManager;
    }
}
