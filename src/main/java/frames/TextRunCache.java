/*
 * What a text shape keeps of its laid-out text between draws (TextLabelStyle.runCache): its runs
 * and lines, their widths and offsets, the paint and the bounds.
 */
package frames;

import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

public final class TextRunCache {
    public ArrayList runs;
    public ArrayList lines;
    public float[] widths;
    public int[] offsets;
    public Paint paint;
    public Rect bounds;
}
