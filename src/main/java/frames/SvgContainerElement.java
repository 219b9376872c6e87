/*
 * An SVG element that holds other elements (marker): a container node of the SVG document model
 * (ContainerBase), which tells its tag name.
 */
package frames;

public abstract class SvgContainerElement extends ContainerBase {
}
