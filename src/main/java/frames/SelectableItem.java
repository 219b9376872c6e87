/*
 * An item that a list can select; SelectableItems hands out the selected ones.
 */
package frames;

public interface SelectableItem {
}
