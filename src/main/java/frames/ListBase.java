/*
 * Base of the SVG document's element nodes (ContainerBase, TextPathElement): each names its
 * element.
 */
package frames;

public abstract class ListBase {
    public abstract String getNodeName();
}
