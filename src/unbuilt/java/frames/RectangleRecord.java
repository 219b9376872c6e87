/*
 * Reads a record made of a bounding rectangle and a count of short-coordinate points, checking the
 * count against the record size before reading the points.
 */
package frames;

import android.graphics.Point;

import com.reader.office.java.awt.Rectangle;

public final class RectangleRecord extends PointsRecord {
	@Override
	public final ClipBase read(OrderedDataInput orderedDataInput, int i) {
		Rectangle rectangle = orderedDataInput.readRectangle();
		long count = orderedDataInput.readUnsignedInt();
		// i is the record size; each point counts four bytes and must fit in i minus 20. For i =
		// 60 at most 10 points pass, while 11 needs 44 > 40 and throws. count is a long, so the
		// product cannot overflow.
		if (count * 4 > i - 20) {
			throw new IllegalArgumentException("Invalid point count: " + count);
		}
		int unsignedInt = (int) count;
		// read returns a new record built from the parsed fields; it does not fill this one.
		return new RectangleRecord(86, rectangle, unsignedInt, orderedDataInput.readShortPoints(unsignedInt), 0);
	}

	public RectangleRecord(int i, Rectangle rectangle, int i2, Point[] pointArr, int i3) {
		super(i, rectangle, i2, pointArr, i3);
	}
}
