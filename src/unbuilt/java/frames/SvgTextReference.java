/*
 * SVG tref text node: href names the referenced element, and target, null until assigned, is what
 * getConfig returns.
 */
package frames;

public final class SvgTextReference extends SvgTextChild implements ConfigProvider {
    public String href;
    public SvgTextConfig target;

    @Override
    public final String getNodeName() {
        return "tref";
    }

    @Override
    public final SvgTextConfig getConfig() {
        return this.target;
    }
}
