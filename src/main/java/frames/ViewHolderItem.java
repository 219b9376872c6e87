/*
 * The view holder item that an ItemPositionCallback receives with its position.
 */
package frames;

public interface ViewHolderItem {
}
