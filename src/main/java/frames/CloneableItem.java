/*
 * An item that hands out copies of itself, as EnumerationAdapter does with each element.
 */
package frames;

public interface CloneableItem {
    Object clone();
}
