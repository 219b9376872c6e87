/*
 * A result group's row state in the clean page's list: opened, ticked, and the pixel offset its
 * opening starts from (-1 when the row already reaches the list's bottom).
 */
package frames;

public final class GroupInfo {
    public boolean expanded;
    public boolean checked;
    public int offset;
}
