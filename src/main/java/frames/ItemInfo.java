/*
 * Read-only view of an item's title, length, start time and details.
 */
package frames;

public interface ItemInfo {

	long getLength();

	long getStartTime();

	String getTitle();

	ItemDetails getInfo();
}
