/*
 * SVG line element that holds two endpoints, x1,y1 and x2,y2, and always reports the node name
 * line.
 */
package frames;

public final class SvgLine extends SvgElement {
  public com.caverock.androidsvg.i x1;
  public com.caverock.androidsvg.i y1;
  public com.caverock.androidsvg.i x2;
  public com.caverock.androidsvg.i y2;

  @Override
  public final String getNodeName()
  {
     return "line";
  }
}
