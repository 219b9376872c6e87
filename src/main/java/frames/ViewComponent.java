/*
 * Marker for a part of a view; PdfScrollable is one.
 */
package frames;

public interface ViewComponent {
}
