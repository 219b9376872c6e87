package frames;

import android.content.Context;

/** The feed's tools card (view type 14). */
public class ToolsCardHolder extends StyledCardHolder {
    public ToolsCardHolder(Context context, int layoutId) {
        super(context, layoutId, 0);
    }
}
