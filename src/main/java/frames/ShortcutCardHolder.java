package frames;

import android.content.Context;

/** The feed's shortcut card (view type 15). */
public class ShortcutCardHolder extends StyledCardHolder {
    public ShortcutCardHolder(Context context, int layoutId) {
        super(context, layoutId, 0);
    }
}
