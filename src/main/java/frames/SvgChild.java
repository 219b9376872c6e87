/*
 * What an SVG node (SvgNode) renders itself with.
 */
package frames;

public interface SvgChild {
}
