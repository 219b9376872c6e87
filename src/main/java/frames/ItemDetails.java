/*
 * The details that an ItemInfo hands out.
 */
package frames;

public interface ItemDetails {
}
