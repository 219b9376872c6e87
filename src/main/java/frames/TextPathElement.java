/*
 * SVG textPath node that reports the node name "textPath", returns its stored config, and holds a
 * style and a reference string.
 */
package frames;

public final class TextPathElement extends ListBase implements ConfigProvider {

    public ElementConfig config;
    public com.caverock.androidsvg.i style;
    public String reference;

    @Override
    public final ElementConfig getConfig() {
        return config;
    }

    @Override
    public final String getNodeName() {
        return "textPath";
    }
}
