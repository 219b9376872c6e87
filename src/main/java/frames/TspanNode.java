package frames;

/**
 * Node for an SVG tspan element. getConfig returns the owning TextRootNode, which is assigned from
 * outside.
 */
public final class TspanNode extends ContainerBase implements ConfigProvider {
    public TextRootNode owner;

    @Override
    public final TextRootNode getConfig() {
        return this.owner;
    }

    @Override
    public final String getNodeName() {
        return "tspan";
    }
}
