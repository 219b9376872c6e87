package frames;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame around one content view that fades the content out, or back in, on a quick second tap
 * (TouchDispatcher kind 0 times the taps; AnimationUpdateRouter kind 3 writes the content's alpha).
 */
public class AlphaView extends FrameLayout {
    public View content;
    public long lastUpTime;
    public boolean quickTap;

    public AlphaView(Context context) {
        super(context);
    }

    public void onTapUp() {
        if (quickTap && content != null) {
            content.animate().alpha(content.getAlpha() > 0.5f ? 0f : 1f).setDuration(200L).start();
        }
    }
}
