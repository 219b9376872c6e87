/*
 * Record holding a rectangle and a list of points, read from a data stream as a bounds rectangle,
 * a point count and that many short points.
 */
package frames;

import android.graphics.Point;

import com.reader.office.java.awt.Rectangle;

public final class RectangleAnnotation extends PointListRecord
{
  public RectangleAnnotation(int type, Rectangle area, int paramCount, Point[] pos, int paramCount2)
  {
    super(type, area, paramCount, pos, paramCount2);
  }

  @Override
  public final ClipBase create(OrderedDataInput dataInput, int length) {
    Rectangle rect = dataInput.readRectangle();
    long count = dataInput.readUnsignedInt();
    // The count may not exceed (length - 20) / 4, so a length of 60 allows at most 10 points; a
    // larger count throws before any points are read.
    if (count < 0 || count > Math.max(0, length - 20) / 4) {
      throw new IllegalArgumentException("point count out of range: " + count);
    }
    int countVer = (int) count;
    Point[] points = dataInput.readShortPoints(countVer);
    return new RectangleAnnotation(87, rect, countVer, points, 3);
  }
}
