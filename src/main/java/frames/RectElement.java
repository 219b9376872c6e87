/*
 * SVG element whose node name is "rect", with fields x, y, width, height, rx and ry, all of one
 * shared type.
 */
package frames;

public final class RectElement extends SvgElement {
    public com.caverock.androidsvg.i height;
    public com.caverock.androidsvg.i rx;
    public com.caverock.androidsvg.i ry;

    @Override
    public final String getNodeName() {
        return "rect";
    }

    public com.caverock.androidsvg.i width;
    public com.caverock.androidsvg.i x;
    public com.caverock.androidsvg.i y;
}
