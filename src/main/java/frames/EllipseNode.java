package frames;

/**
 * SVG ellipse element holding its cx, cy, rx and ry attributes and reporting the name "ellipse".
 */
public final class EllipseNode extends SvgElement {
    public com.caverock.androidsvg.i cx;
    public com.caverock.androidsvg.i cy;
    public com.caverock.androidsvg.i rx;
    public com.caverock.androidsvg.i ry;

    @Override
    public final String getNodeName() {
        return "ellipse";
    }
}
