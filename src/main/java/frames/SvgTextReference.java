/*
 * SVG tref text node: href names the referenced element, and target, null until assigned, is what
 * getConfig returns (the text element it belongs to, as a tspan's owner).
 */
package frames;

public final class SvgTextReference extends ListBase implements ConfigProvider {
    public String href;
    public TextRootNode target;

    @Override
    public final String getNodeName() {
        return "tref";
    }

    @Override
    public final TextRootNode getConfig() {
        return this.target;
    }
}
