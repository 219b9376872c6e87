package frames;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet's behaviour with the window insets its sheet took (MultiCallbackAdapter's inset
 * kind sets them under these names): which sides are padded or given margins, the top and bottom
 * insets and the gesture inset; the peek height grows by the bottom insets.
 */
public class SheetBehavior extends BottomSheetBehavior {
    /** The top inset. */
    public int x;
    /** Whether the bottom is padded by the system bar inset, and that inset. */
    public boolean p;
    public int w;
    /** Whether the left and right are padded. */
    public boolean q;
    public boolean r;
    /** Whether the left, right and top take margins. */
    public boolean t;
    public boolean u;
    public boolean v;
    /** The bottom gesture inset. */
    public int n;
    private int basePeekHeight = -1;

    /** Sets the peek height again: the height asked for plus the bottom insets taken. */
    public void S() {
        int peek = getPeekHeight();
        if (peek == PEEK_HEIGHT_AUTO) {
            return;
        }
        if (basePeekHeight < 0) {
            basePeekHeight = peek;
        }
        setPeekHeight(basePeekHeight + (p ? w : 0) + n);
    }
}
