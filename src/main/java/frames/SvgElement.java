/*
 * An SVG element that draws a shape of its own (line, rect, ellipse): a node of the SVG document
 * model (ListBase), which tells its tag name.
 */
package frames;

public abstract class SvgElement extends ListBase {
}
