/*
 * Models the SVG marker element as a container node that holds an auto-orient flag, a size, a
 * reference point and an optional orient angle, and reports its tag name.
 */
package frames;

public final class SvgMarker extends SvgContainerElement implements SvgDefinitionElement {
    public boolean autoOrient;
    public com.caverock.androidsvg.i markerWidth;
    public com.caverock.androidsvg.i markerHeight;
    public com.caverock.androidsvg.i refX;
    public com.caverock.androidsvg.i refY;
    public Float orient;

    @Override
    public final String getNodeName() {
        return "marker";
    }
}
