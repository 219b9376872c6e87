/*
 * SVG container element that reports the tag name "defs" and is marked as a definition element.
 */
package frames;

public final class DefsElement extends SvgContainer implements SvgDefinitionElement {
    @Override
    public final String getTagName() {
        return "defs";
    }
}
