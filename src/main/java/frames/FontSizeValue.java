/*
 * Font size held by a StyleHolder.
 */
package frames;

public final class FontSizeValue {
}
