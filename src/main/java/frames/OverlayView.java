package frames;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A dimming layer over the whole window, under a guide popup. */
public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
    }
}
