package frames;

import android.content.Context;

/** The feed's list card (view type 9: each card of the analysis while it loads). */
public class ListCardHolder extends StyledCardHolder {
    public ListCardHolder(Context context, int layoutId) {
        super(context, layoutId, 0);
    }
}
