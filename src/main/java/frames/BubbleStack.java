/*
 * A stack of floating bubbles anchored on one of them at (anchorX, anchorY); BubbleAnimator moves
 * each other bubble into the anchor on the handler's thread.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BubbleStack {
    public final ArrayList<FloatingBubble> bubbles = new ArrayList<>();
    public FloatingBubble anchorBubble;
    public int anchorX;
    public int anchorY;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
