/*
 * An SVG element that holds other elements; each kind tells its tag name.
 */
package frames;

public abstract class SvgContainer {
    public abstract String getTagName();
}
