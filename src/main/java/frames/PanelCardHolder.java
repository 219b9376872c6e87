package frames;

import android.content.Context;

/** The feed's panel card (view type 19). */
public class PanelCardHolder extends StyledCardHolder {
    public PanelCardHolder(Context context, int layoutId) {
        super(context, layoutId, 0);
    }
}
